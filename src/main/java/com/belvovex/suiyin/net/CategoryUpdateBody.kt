/*
 * Serializable request body carrying a category's new name and emoji.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

@Serializable
data class CategoryUpdateBody(
    val name: String,
    val emoji: String,
)
