package com.bribetra.dot.core

/**
 * The SDK's switch for its own log output; off until the SDK configuration turns it on.
 */
object Logger {
    @JvmField
    var enabled: Boolean = false

    val isEnabled: Boolean
        get() = enabled
}
