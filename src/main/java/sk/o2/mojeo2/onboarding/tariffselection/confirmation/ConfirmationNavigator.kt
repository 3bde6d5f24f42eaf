/*
 * Marker type for the navigation handed to ConfirmationViewModel, declaring no members.
 */
package sk.o2.mojeo2.onboarding.tariffselection.confirmation

interface ConfirmationNavigator
