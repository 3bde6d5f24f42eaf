/*
 * Computes a byte array's SHA-256 digest, always 32 bytes.
 */
package sk.o2.hash

import java.security.MessageDigest

public fun ByteArray.sha256(): ByteArray =
  MessageDigest.getInstance("SHA-256").digest(this)
