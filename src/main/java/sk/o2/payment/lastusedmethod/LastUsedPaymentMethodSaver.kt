/*
 * Declares no members, so observing or saving needs the implementation's own API.
 */
package sk.o2.payment.lastusedmethod

public interface LastUsedPaymentMethodSaver
