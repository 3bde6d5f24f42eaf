/*
 * Declares a navigator interface with no members, so implementers supply nothing.
 */
package sk.o2.mojeo2.registeredcard.consentdialog

interface RegisterCardAndConsentDialogNavigator {}
