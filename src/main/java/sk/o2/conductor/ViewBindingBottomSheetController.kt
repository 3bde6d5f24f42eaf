package sk.o2.conductor

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import sk.o2.base.view.ViewBinding

/**
 * A bottom sheet dialog built from the layout [layoutId], whose views are looked up through a
 * [ViewBinding] made by [createBinding].
 */
abstract class ViewBindingBottomSheetController<VB : ViewBinding> : DialogController {

    constructor() : super()

    constructor(args: Bundle) : super(args)

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun createBinding(dialog: Dialog): VB

    /**
     * Binds the views; the layout is set and the binding made at this point.
     */
    abstract fun onBindingReady(activity: Activity, viewBinding: VB, savedInstanceState: Bundle?)

    override fun createDialog(): Dialog =
        BottomSheetDialog(activity!!).apply { setContentView(layoutId) }

    override fun onDialogCreated(dialog: Dialog, savedInstanceState: Bundle?) {
        super.onDialogCreated(dialog, savedInstanceState)
        onBindingReady(activity!!, createBinding(dialog), savedInstanceState)
    }
}
