/*
 * Marker interface with no members, implemented by the activation dialog controller.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.activation

interface ComfortPayActivationNavigator
