/*
 * Marker interface the success controller implements; it declares no methods.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess

public interface GiftForwardingSuccessNavigator
