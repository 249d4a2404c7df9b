/*
 * Serializable data class with one email string field, visible only within its module.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

@Serializable
internal data class PasswordResetRequestBody(
    val email: String,
)
