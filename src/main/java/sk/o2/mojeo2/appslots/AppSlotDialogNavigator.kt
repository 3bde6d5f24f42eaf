/*
 * Callbacks that an app slot dialog's logic uses to close the dialog or go back.
 */
package sk.o2.mojeo2.appslots

interface AppSlotDialogNavigator {
    fun dismissDialog()

    fun onBack()
}
