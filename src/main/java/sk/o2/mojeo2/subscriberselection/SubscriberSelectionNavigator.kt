/*
 * Marker type handed to the view model as its navigator; it declares no members.
 */
package sk.o2.mojeo2.subscriberselection

interface SubscriberSelectionNavigator
