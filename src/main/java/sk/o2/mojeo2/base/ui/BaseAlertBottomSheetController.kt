/*
 * Fixes every alert bottom sheet subclass to the same layout. It builds the binding from the
 * dialog and passes the controller itself, so click handlers can pop it.
 */
package sk.o2.mojeo2.base.ui

import android.app.Dialog
import android.os.Bundle
import sk.o2.conductor.ViewBindingBottomSheetController

abstract class BaseAlertBottomSheetController(bundle: Bundle) :
    ViewBindingBottomSheetController<AlertBottomSheetViewBinding>(bundle) {

    final override val layoutId: Int
        get() = R.layout.dialog_alert_bottom_sheet

    final override fun createBinding(dialog: Dialog) = AlertBottomSheetViewBinding(dialog, this)
}
