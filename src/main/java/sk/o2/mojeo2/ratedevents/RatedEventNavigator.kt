/*
 * An interface with no members, implemented here by RatedEventsController.
 */
package sk.o2.mojeo2.ratedevents

interface RatedEventNavigator
