/*
 * Converts between hexadecimal text and byte arrays. hexDigitValue maps one character to 0–15, and
 * hexToBytes combines each pair of characters into a byte. bytesToHex renders each byte as two
 * lowercase digits.
 */
package com.raltatia

internal fun Char.hexDigitValue(): Int {
    if (this in '0'..'9') {
        return this - '0'
    }

    if (this in 'a'..'f') {
        return this - 'a' + 10
    }

    if (this in 'A'..'F') {
        return this - 'A' + 10
    }

    throw IllegalArgumentException("Unexpected hex digit: $this")
}

internal fun String.hexToBytes(): ByteArray {
    require(length % 2 == 0) { "Unexpected hex string: $this" }

    val result = ByteArray(length / 2)

    for (i in result.indices) {
        val highNibble = this[i * 2].hexDigitValue() shl 4
        val lowNibble = this[i * 2 + 1].hexDigitValue()
        // For "7f", 7 shl 4 is 112, plus 15 gives 127. For "ff", 255 wraps to the byte -1.
        result[i] = (highNibble + lowNibble).toByte()
    }

    return result
}

/**
 * The 0xff mask keeps the value in the 0–255 range. padStart turns 10 into "0a" rather than "a".
 */
internal fun ByteArray.bytesToHex(): CharArray = asUByteArray().joinToString(
    separator="",
    transform = { Integer.toHexString(it.toInt() and 0xff).padStart(2, '0')}
).toCharArray()
