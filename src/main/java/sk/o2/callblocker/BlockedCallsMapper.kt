/*
 * Builds a BlockedCall from one database row; CallBlockerDao passes it to the getBlockedCalls
 * query.
 */
@file:JvmName("CallBlockerDaoKt")

package sk.o2.callblocker

import sk.o2.msisdn.Msisdn

internal fun mapper(
    id: Long,
    phoneNumber: Msisdn,
    timestamp: Long,
) = BlockedCall(
    id = id,
    msisdn = phoneNumber,
    timestamp = timestamp
)
