/*
 * Serializable holder of one access token, mapped to the access_token JSON key.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenDto(@SerialName("access_token") val accessToken: String)
