package sk.o2.conductor

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.android.ReusableMainScope
import sk.o2.base.di.Graphs
import sk.o2.base.view.ViewBinding
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.util.analytics2
import sk.o2.logger.LOG

private const val SAVED_STATE = "saved_state"

/**
 * Bottom sheet [DialogController] with the layout [layoutId], views looked up through a
 * [ViewBinding] and a [ViewModel] built from the parent graph [PG].
 *
 * If the parent graph isn't found, the host resets the backstack.
 */
abstract class BaseCustomBottomSheetController<PG : Any, VB : ViewBinding, VM : ViewModel> : DialogController {
    lateinit var viewModel: VM

    private var viewBinding: VB? = null

    // Collections started on attach run until the dialog's controller is detached.
    private val scope = ReusableMainScope()

    constructor() : super()

    constructor(args: Bundle) : super(args)

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun getParentGraphClass(): KClass<PG>

    abstract fun createBinding(dialog: Dialog): VB

    abstract fun createViewModel(graph: PG, savedState: String?): VM

    /**
     * Binds what does not need collecting: texts and listeners. Runs once per dialog.
     */
    open fun bindViewsWithoutScope(activity: Activity, viewBinding: VB, viewModel: VM) {
    }

    /**
     * Binds what collects from the view model; [scope] is cancelled when the controller detaches.
     */
    open fun onViewAttached(activity: Activity, viewBinding: VB, viewModel: VM, scope: ReusableMainScope) {
    }

    final override fun createDialog(): Dialog =
        BottomSheetDialog(activity!!).apply { setContentView(layoutId) }

    @CallSuper
    override fun onDialogCreated(dialog: Dialog, savedInstanceState: Bundle?) {
        super.onDialogCreated(dialog, savedInstanceState)
        // The view model is created only once and survives dialog recreation; it is cleared in
        // onDestroy.
        if (!::viewModel.isInitialized) {
            val graph = Graphs.findGraph(getParentGraphClass())
            if (graph == null) {
                LOG.warning("ParentGraph '${getParentGraphClass()}' not found in Controller. Should reset backstack.")
                (activity as ControllerHost).onControllerParentGraphNotFound(this)
                return
            }
            viewModel = createViewModel(graph, savedInstanceState?.getString(SAVED_STATE))
            viewModel.setup()
        }

        if (this is Analytics.TracksScreenView) {
            val screen = getScreenNameAndGroup()
            analytics2.trackScreen(screen.screenName, screen.group)
        }

        val binding = createBinding(dialog)
        viewBinding = binding
        bindViewsWithoutScope(activity!!, binding, viewModel)
    }

    @CallSuper
    override fun onAttach(view: View) {
        super.onAttach(view)
        val binding = viewBinding ?: return
        onViewAttached(activity!!, binding, viewModel, scope)
    }

    @CallSuper
    override fun onDetach(view: View) {
        scope.cancel()
        super.onDetach(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::viewModel.isInitialized) {
            viewModel.getErrorTitle()?.let { outState.putString(SAVED_STATE, it) }
        }
    }

    @CallSuper
    override fun onDestroyView(view: View) {
        viewBinding = null
        super.onDestroyView(view)
    }

    @CallSuper
    override fun onDestroy() {
        if (::viewModel.isInitialized) {
            viewModel.clear()
        }
    }
}
