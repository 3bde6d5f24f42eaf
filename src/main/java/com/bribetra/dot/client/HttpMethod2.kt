package com.bribetra.dot.client

/**
 * How a licensed identifier is derived; [code] is the first character of an identifier made
 * this way (see [KeyDeriver.deriveKeyCode]) and tells [IdentifierMatcher] which one to compare.
 */
enum class HttpMethod2(val code: Char) {
    PACKAGE_NAME('P'),
    ANDROID_ID('A'),
}
