/*
 * Pairs raw lines with one parsed layout.
 */
package com.bribetra.dot.mrz

data class MachineReadableZone(
        val lines: List<String>,
        val td1: Td1MachineReadableZone? = null,
        val td2: Td2MachineReadableZone? = null,
        val td3: Td3MachineReadableZone? = null
) {
    init {
        // Each clause fails only when its own field alone is non-null, so zero, two or three set
        // layouts throw.
        if (    (td1 == null || td2 != null || td3 != null) &&
                (td1 != null || td2 == null || td3 != null) &&
                (td1 != null || td2 != null || td3 == null)
        ) throw IllegalArgumentException("One argument of 'td1', 'td2' or 'td3' must be non-null")
    }
}
