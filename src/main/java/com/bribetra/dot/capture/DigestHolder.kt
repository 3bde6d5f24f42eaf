package com.bribetra.dot.capture

import java.security.MessageDigest

/**
 * Holds the message digest that resource files are hashed with.
 */
class DigestHolder(val messageDigest: MessageDigest)
