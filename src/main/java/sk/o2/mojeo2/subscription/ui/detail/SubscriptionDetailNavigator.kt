/*
 * A marker interface with no members, implemented by the detail controller.
 */
package sk.o2.mojeo2.subscription.ui.detail

interface SubscriptionDetailNavigator
