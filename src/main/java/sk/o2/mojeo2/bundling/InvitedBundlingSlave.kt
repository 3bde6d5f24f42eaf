/*
 * An invited bundling member: subscriber id, Msisdn, and whether it is already approved.
 */
package sk.o2.mojeo2.bundling

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

data class InvitedBundlingSlave(
    val id: SubscriberId,
    val msisdn: Msisdn,
    val isAlreadyApproved: Boolean
)
