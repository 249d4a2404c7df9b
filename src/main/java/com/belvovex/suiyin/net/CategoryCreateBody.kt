/*
 * Serializable payload for creating a category; it carries no key, id or builtin flag.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

@Serializable
data class CategoryCreateBody(
    val kind: String,
    val name: String,
    val emoji: String,
)
