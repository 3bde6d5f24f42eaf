/*
 * Declares an empty interface with no members, implemented by ContactDataController.
 */
package sk.o2.mojeo2.onboarding.contactdata

internal interface ContactDataNavigator
