/*
 * Declares a marker navigator type that the controller implements.
 */
package sk.o2.mojeo2.services.detail.parametersdialog

interface ParametersDialogNavigator
