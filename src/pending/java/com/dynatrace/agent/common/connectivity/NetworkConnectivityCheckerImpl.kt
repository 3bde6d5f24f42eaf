/*
 * Finds the NetworkType whose toString equals the text exactly, else returns null.
 */
package com.dynatrace.agent.common.connectivity

internal fun fromString(networkType: String): NetworkType? =
    NetworkType.entries.find {
        it.toString() == networkType
    }
