/*
 * Wraps a fixed offer as a state-update function that ignores the current offer and returns that
 * same offer.
 */
package sk.o2.mojeo2.other.consent.offers

import sk.o2.mojeo2.other.consent.ConsentManagementOffer

class OfferStateSetter(
    private val newOffer: ConsentManagementOffer,
    private val index: Int,
) : (ConsentManagementOffer) -> ConsentManagementOffer {

    override fun invoke(currentOffer: ConsentManagementOffer): ConsentManagementOffer {
        return newOffer
    }
}
