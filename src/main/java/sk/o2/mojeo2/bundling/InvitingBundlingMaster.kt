/*
 * The master side of a bundling invitation, identified by subscriber id and Msisdn.
 */
package sk.o2.mojeo2.bundling

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

data class InvitingBundlingMaster(
    val id: SubscriberId,
    val msisdn: Msisdn
)
