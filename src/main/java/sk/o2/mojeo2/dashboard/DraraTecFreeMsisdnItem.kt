/*
 * Dashboard item for one Msisdn; its key is whatever listKey the caller passes.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.msisdn.Msisdn

internal data class DraraTecFreeMsisdnItem(
    val listKey: String,
    val msisdn: Msisdn,
    val contactName: String?,
) : Item() {
    override fun key(): String = listKey
}
