/*
 * A one-method contract for closing the dialog. ServiceDialogController implements it and hands
 * itself to its view model.
 */
package sk.o2.mojeo2.services.detail.dialog

internal interface ActivateServiceDialogNavigator {
    fun close()
}
