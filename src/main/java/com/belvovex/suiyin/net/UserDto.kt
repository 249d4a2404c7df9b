package com.belvovex.suiyin.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in user as `/auth/me` returns it; familyId is null until the user joins a family. */
@Serializable
data class UserDto(
    val id: Int,
    val email: String? = null,
    val nickname: String,
    @SerialName("family_id") val familyId: Int? = null,
    @SerialName("has_password") val hasPassword: Boolean = true,
)
