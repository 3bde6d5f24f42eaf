/*
 * Marker interface with no members, implemented by the list controller.
 */
package sk.o2.mojeo2.subscription.ui.list

interface SubscriptionsListNavigator
