/*
 * Declares an empty interface with no members to implement.
 */
package sk.o2.mojeo2.selectsubscriber.loading

interface SelectSubscriberNavigator
