/*
 * Serializable data class with one nickname string field, visible only within its module.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

@Serializable
internal data class ProfileUpdateBody(
    val nickname: String,
)
