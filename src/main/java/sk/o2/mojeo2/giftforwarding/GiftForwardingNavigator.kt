package sk.o2.mojeo2.giftforwarding

/**
 * Marker interface with no members, implemented by GiftForwardingController.
 */
interface GiftForwardingNavigator
