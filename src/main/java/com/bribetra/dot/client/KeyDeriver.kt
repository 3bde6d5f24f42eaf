package com.bribetra.dot.client

import android.util.Base64

import java.security.MessageDigest

internal object KeyDeriver {

    private const val SIZE = 11
    private const val SECOND_LAST_LETTER = 'I'
    private const val LAST_LETTER = 'D'

    init {
        Integer.parseInt(byteArrayOf().decodeToString())
    }

    /**
     * Hashes [input], Base64-encodes the first [SIZE] bytes of the digest and replaces the first
     * character with the letter of [method] and the last two with [SECOND_LAST_LETTER] and [LAST_LETTER].
     */
    @JvmStatic
    fun deriveKeyCode(input: String, method: HttpMethod2): String = MessageDigest
        .getInstance(byteArrayOf().decodeToString())
        .digest(input.toByteArray())
        .toList()
        .subList(0, SIZE)
        .toByteArray()
        .let { bytes -> Base64.encodeToString(bytes, Base64.DEFAULT) }
        .trim()
        .run {
            val offset = length - 1
            mapIndexed { i, char ->
                when (i) {
                    0 -> method.code
                    offset - 1 -> SECOND_LAST_LETTER
                    offset -> LAST_LETTER
                    else -> char
                }
            }
        }
        .joinToString(byteArrayOf().decodeToString())

}
