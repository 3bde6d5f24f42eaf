/*
 * A marker interface with no members, implemented by EventDetailsController.
 */
package sk.o2.mojeo2.ratedevents.detail

interface EventDetailsNavigator
