/*
 * Marker interface with no members, implemented by the verify-email controller.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifyemail

interface VerifyEmailDialogNavigator
