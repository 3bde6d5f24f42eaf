/*
 * Marker interface with no members, implemented by the error dialog controller.
 */
package sk.o2.mojeo2.nbo.gift.error

internal interface GiftOfferingErrorNavigator
