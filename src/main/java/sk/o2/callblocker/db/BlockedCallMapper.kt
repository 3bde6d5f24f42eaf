/*
 * Builds a BlockedCall from an id, msisdn and timestamp, in the same order that getBlockedCalls
 * hands its mapper.
 */
package sk.o2.callblocker.db

import sk.o2.msisdn.Msisdn

internal class BlockedCallMapper : (
  Long,
  Msisdn,
  Long
) -> BlockedCall {
  override fun invoke(
    id: Long,
    msisdn: Msisdn,
    timestamp: Long
  ): BlockedCall = BlockedCall(
    id = id,
    msisdn = msisdn,
    timestamp = timestamp
  )
}
