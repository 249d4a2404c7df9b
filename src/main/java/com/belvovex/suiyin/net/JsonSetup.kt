/*
 * Applies the API's Json settings to a builder and returns Unit as Any, so a Java caller gets a
 * value back.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.json.JsonBuilder

/** The settings of the API's Json: unknown keys ignored, nulls left out, defaults sent. */
object JsonSetup {
    @JvmStatic
    fun configure(builder: JsonBuilder): Any {
        builder.ignoreUnknownKeys = true
        builder.explicitNulls = false
        builder.encodeDefaults = true
        return Unit
    }
}
