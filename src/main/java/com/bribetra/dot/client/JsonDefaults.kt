/*
 * Supplies a shared JSON builder configuration that makes decoding skip unknown keys instead of
 * failing.
 */
package com.bribetra.dot.client

import kotlinx.serialization.json.JsonBuilder

internal class JsonDefaults : (JsonBuilder) -> Unit {

    companion object {
        val instance = JsonDefaults()
    }

    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
        }
    }
}
