/*
 * Declares an empty interface that the dialog controller implements.
 */
package sk.o2.mojeo2.registeredcard.registerdialog

interface RegisterCardAndConsentDialogNavigator
