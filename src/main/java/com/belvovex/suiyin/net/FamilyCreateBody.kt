/*
 * Serializable request body holding only the name of the family to create.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

@Serializable
data class FamilyCreateBody(
    val name: String,
)
