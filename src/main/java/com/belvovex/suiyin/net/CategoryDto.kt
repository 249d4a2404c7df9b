/*
 * Serializable category record; when the JSON leaves out kind, builtin or id, they decode as
 * "expense", true and null.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDto(
    val key: String,
    val name: String,
    val emoji: String,
    val kind: String = "expense",
    val builtin: Boolean = true,
    val id: Int? = null,
)
