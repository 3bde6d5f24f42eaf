/*
 * Marker interface with no members, implemented by the verified-email dialog controller.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifiedemail

internal interface VerifiedEmailDialogNavigator
