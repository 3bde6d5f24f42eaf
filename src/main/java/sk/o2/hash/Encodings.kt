/*
 * Provides byte helpers for Base64 in three modes, for splitting bytes into 4-bit nibbles and for
 * mapping nibbles to lowercase hex.
 */
package sk.o2.hash

import java.nio.charset.Charset

import kotlin.io.encoding.Base64

public val utf8: Charset = Charset.forName("UTF-8")

private val base64NoPadding = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT)

public val hexChars: CharArray = "0123456789abcdef".toCharArray()

public fun ByteArray.toNibbles(): ByteArray {
  // Each byte becomes two entries, high nibble first: 0xAB gives 0x0A then 0x0B.
  return flatMap { byte ->
    val value = byte.toInt() and 0xFF

    listOf(
      (value ushr 4).toByte(),
      (value and 0x0F).toByte(),
    )
  }.toByteArray()
}

public fun ByteArray.decodeBase64(mode: Base64Mode = Base64Mode.DEFAULT): ByteArray =
  base64ForMode(mode).decode(this)

public fun ByteArray.encodeBase64(mode: Base64Mode = Base64Mode.DEFAULT): ByteArray =
  base64ForMode(mode).encodeToByteArray(this)

public fun ByteArray.encodeBase64WithMode(mode: Base64Mode): ByteArray = encodeBase64(mode)

public fun base64ForMode(mode: Base64Mode): Base64 = when (mode) {
  Base64Mode.DEFAULT -> Base64.Default
  Base64Mode.URL_SAFE -> Base64.UrlSafe
  Base64Mode.URL_SAFE_NO_PADDING -> base64NoPadding
}

/**
 * Each byte indexes hexChars directly, so every byte must be 0–15, as toNibbles produces.
 */
public fun ByteArray.bytesToHex(): String = String(CharArray(size) { i -> hexChars[this[i].toInt()] })
