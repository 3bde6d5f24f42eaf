/*
 * Bundles a Context, license bytes and a library list as setup input; equality and hashing use the
 * license array's content rather than its identity, so copies holding the same bytes compare
 * equal.
 */
package com.bribetra.dot.core

import android.content.Context

import java.util.Arrays

data class DotSdkConfiguration(
    val context: Context,
    val licenseBytes: ByteArray,
    val libraries: List<*>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DotSdkConfiguration

        if (context != other.context) return false
        // contentEquals compares the bytes one by one, since ByteArray's own equals only checks
        // identity.
        if (!licenseBytes.contentEquals(other.licenseBytes)) return false
        if (libraries != other.libraries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + licenseBytes.contentHashCode()
        result = 31 * result + libraries.hashCode()
        return result
    }

    // No transaction counting token is ever set, so it is always printed as null.
    override fun toString(): String =
        "DotSdkConfiguration(context=$context, licenseBytes=${Arrays.toString(licenseBytes)}, libraries=$libraries, transactionCountingToken=null)"
}
