/*
 * Marker interface with no members, implemented by the decline controller.
 */
package sk.o2.mojeo2.nbo.decline

interface NboDeclineConfirmationNavigator
