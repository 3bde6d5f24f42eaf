package com.raltatia

/**
 * Exposes the given encoder, unchanged, as base64.
 */
internal class Base64Wrapper(
    /** Base64 encoder */
    val base64: Base64Encoder
)
