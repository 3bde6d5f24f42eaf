/*
 * Marker interface with no members, implemented by the dialog controller.
 */
package sk.o2.mojeo2.nbo.confirmactivation

interface NboConfirmActivationNavigator
