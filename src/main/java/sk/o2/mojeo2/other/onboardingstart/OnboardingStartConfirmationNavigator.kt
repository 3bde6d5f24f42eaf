/*
 * A marker interface with no members, implemented by OnboardingStartConfirmationDialogController.
 */
package sk.o2.mojeo2.other.onboardingstart

interface OnboardingStartConfirmationNavigator
