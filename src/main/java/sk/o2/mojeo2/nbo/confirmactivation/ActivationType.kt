package sk.o2.mojeo2.nbo.confirmactivation

/**
 * What confirming the offer activates: a gift offering, a tariff change, or any other offer.
 */
enum class ActivationType {
    GIFT_OFFERING,
    CHANGE_TARIFF,
    NBO,
}
