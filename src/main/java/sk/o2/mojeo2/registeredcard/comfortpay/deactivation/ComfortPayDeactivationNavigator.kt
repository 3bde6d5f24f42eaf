/*
 * Marker interface with no members, implemented by the deactivation dialog controller.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.deactivation

interface ComfortPayDeactivationNavigator
