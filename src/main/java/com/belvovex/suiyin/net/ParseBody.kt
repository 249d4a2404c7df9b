/*
 * Serializable pair of strings, encoded under the keys text and today.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

@Serializable
data class ParseBody(
    val text: String,
    val today: String,
)
