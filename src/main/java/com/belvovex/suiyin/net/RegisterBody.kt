/*
 * Serializable registration payload carrying email, password and nickname as plain strings.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

@Serializable
data class RegisterBody(val email: String, val password: String, val nickname: String)
