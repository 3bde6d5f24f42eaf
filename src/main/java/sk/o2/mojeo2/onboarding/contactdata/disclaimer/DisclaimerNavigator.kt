/*
 * Marker interface with no members, implemented by DisclaimerController, which hands itself to its
 * view model.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer

interface DisclaimerNavigator
