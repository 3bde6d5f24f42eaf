/*
 * A marker type with no members; the confirmation controller implements it and hands itself to the
 * view model.
 */
package sk.o2.mojeo2.registeredcard.unregisterdialog

interface UnregisterCardConfirmationNavigator
