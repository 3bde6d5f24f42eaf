/*
 * XORs two byte arrays item by item. zip stops at the shorter array, so [1,2,3] with [3,1] gives
 * [2,3].
 */
package com.bribetra.dot.client

import kotlin.experimental.xor

internal object ByteXorUtils {
    fun xor(a: ByteArray, b: ByteArray): ByteArray {
        return a.zip(b) { aItem, bItem ->
            (aItem xor bItem)
        }.toByteArray()
    }
}
