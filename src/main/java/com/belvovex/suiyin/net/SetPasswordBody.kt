/*
 * Serializable password-change body whose properties map to snake_case JSON keys.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * currentPassword defaults to null, so it can be omitted at construction.
 */
@Serializable
data class SetPasswordBody(
    @SerialName("new_password") val newPassword: String,
    @SerialName("current_password") val currentPassword: String? = null,
)
