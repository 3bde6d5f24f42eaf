/*
 * Marks the error dialog controller as a navigator for the error view model.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror

interface GiftForwardingErrorNavigator
