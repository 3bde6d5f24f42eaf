/*
 * Holds the raw lines of a machine-readable zone together with exactly one parsed form among td1,
 * td2 and td3. Construction throws IllegalArgumentException unless exactly one of them is
 * non-null.
 */
package com.bribetra.dot.document.mrz

import com.bribetra.dot.mrzparser.td1.Td1MachineReadableZone
import com.bribetra.dot.mrzparser.td2.Td2MachineReadableZone
import com.bribetra.dot.mrzparser.td3.Td3MachineReadableZone

public data class MachineReadableZone public constructor(
    val lines: ArrayList<String>,
    val td1: Td1MachineReadableZone? = null,
    val td2: Td2MachineReadableZone? = null,
    val td3: Td3MachineReadableZone? = null
) {
    init {
        // Each clause accepts exactly one non-null field. For example, setting both td1 and td3
        // throws, and so does leaving all three at their null defaults.
        if (!(td1 != null && td2 == null && td3 == null || td1 == null && td2 != null && td3 == null || td1 == null && td2 == null && td3 != null)) {
            throw (IllegalArgumentException("One argument of 'td1', 'td2' or 'td3' must be non-null"))
        }
    }
}
