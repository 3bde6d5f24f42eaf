/*
 * Declares a callback for events that carry a type string and an untyped data map.
 */
package com.bribetra.dot.client

interface EventHandler {

    fun handle(event: Event)

    data class Event(
            val type: String,
            val data: Map<*, *>
    ) {
        override fun toString(): String {
            return byteArrayOf().decodeToString()
        }
    }
}
