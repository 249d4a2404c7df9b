/*
 * Serializable family record where the JSON key invite_code maps to inviteCode and an absent
 * members field decodes as empty.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FamilyDto(
    val id: Int,
    val name: String,
    @SerialName("invite_code") val inviteCode: String,
    val members: List<UserDto> = emptyList(),
)
