package com.bribetra.dot.client

/**
 * The request kinds of the native core; [code] is the first little-endian int of a [SignedPayload].
 */
internal enum class PayloadType(val code: Int) {
    Default(0),
    VerifyKey(1),
}
