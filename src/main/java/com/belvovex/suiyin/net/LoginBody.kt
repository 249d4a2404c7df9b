/*
 * Login request body holding the user's email and password, serialized with kotlinx.serialization.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

@Serializable
data class LoginBody(
    val email: String,
    val password: String,
)
