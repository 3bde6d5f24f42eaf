package sk.o2.conductor

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.bluelinelabs.conductor.Controller

/**
 * A [Controller] shown as a [Dialog].
 *
 * The controller's own view is an empty placeholder; the dialog is created with the view, shown
 * while the controller is attached and dismissed with the view. Closing the dialog (back, tap
 * outside, [dismiss]) pops the controller from its router.
 */
abstract class DialogController : Controller, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    var dialog: Dialog? = null
        private set

    /**
     * Applied to the dialog when it is created and whenever it changes.
     */
    var isCancelable: Boolean = true
        set(value) {
            field = value
            dialog?.setCancelable(value)
        }

    private var dismissed = false

    // The controller's saved instance state, handed to onDialogCreated when the dialog is rebuilt.
    private var savedInstanceState: Bundle? = null

    constructor() : super()

    constructor(args: Bundle) : super(args)

    abstract fun createDialog(): Dialog

    /**
     * Called once the dialog exists, before it is shown. [savedInstanceState] is the controller's
     * state from [onSaveInstanceState] when it is being restored, else null.
     */
    @CallSuper
    open fun onDialogCreated(dialog: Dialog, savedInstanceState: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val dialog = createDialog()
        this.dialog = dialog
        activity?.let(dialog::setOwnerActivity)
        dialog.setCancelable(isCancelable)
        dialog.setOnCancelListener(this)
        dialog.setOnDismissListener(this)
        onDialogCreated(dialog, savedInstanceState)
        return View(container.context)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        dialog?.show()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        dialog?.hide()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The listener goes first, so dismissing here does not pop the controller a second time.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    /**
     * The dialog was cancelled by back or a tap outside; it is dismissed right after.
     */
    override fun onCancel(dialog: DialogInterface) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissInternal()
    }

    /**
     * Closes the dialog and pops this controller.
     */
    fun dismiss() {
        dismissInternal()
    }

    /**
     * Pops this controller once; later calls do nothing.
     */
    fun dismissInternal() {
        if (dismissed) return
        dismissed = true
        router.popController(this)
    }
}
