/*
 * Holds one blocked call record: its id, caller number and timestamp.
 */
package sk.o2.callblocker

import sk.o2.msisdn.Msisdn

data class BlockedCall(
    val id: Long,
    val msisdn: Msisdn,
    val timestamp: Long,
)
