/*
 * Shows a Compose screen inside a Material bottom sheet dialog. createDialog builds the
 * BottomSheetDialog and attaches a lifecycle and saved-state owner to its decor view, which the
 * ComposeView needs. onDialogCreated then creates the view model once from the parent graph, sets
 * the ComposeView as content and expands the sheet. The view model lives across dialog recreation
 * and is cleared only in onDestroy. Its error title is the only view-model state written to the
 * bundle, and it comes back to createViewModel as savedState.
 */
package sk.o2.conductor.compose

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graphs
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.ControllerHost
import sk.o2.conductor.DialogController
import sk.o2.conductor.util.analytics2
import sk.o2.logger.LOG

private const val SAVED_STATE = "saved_state"

/**
 * [DialogController] with Jetpack Compose UI and MVI.
 *
 * UI is retrieved from [renderContent], using [viewModel].
 *
 * The controller tries to create the associated [ViewModel] from the parent graph
 * defined by the graph class [PG].
 *
 * If the parent graph isn't found, the controller resets the backstack.
 */
abstract class ComposeBottomSheetController<PG : Any, VM : ViewModel> : DialogController {
    lateinit var viewModel: VM

    /**
     * Null until createDialog runs, so the save and restore calls below do nothing before a dialog
     * exists.
     */
    internal var lifecycleOwner: ViewTreeLifecycleAndRegistryOwner? = null

    abstract val parentGraphClass: KClass<PG>

    constructor() : super()

    constructor(args: Bundle) : super(args)

    abstract fun createViewModel(parentGraph: PG, savedState: String?): VM

    @Composable
    abstract fun renderContent(renderScreen: @Composable () -> Unit)

    final override fun createDialog(): Dialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(activity!!, 0)

        // The owner's lifecycle is the dialog's, so the composition disposes when the dialog is
        // destroyed.
        lifecycleOwner = ViewTreeLifecycleAndRegistryOwner(dialog.window!!.decorView, dialog)

        return dialog
    }

    @CallSuper
    final override fun onDialogCreated(dialog: Dialog, savedInstanceState: Bundle?) {
        // The view model is created only on the first call; later dialog recreations reuse it, so
        // the saved bundle is read only when no model exists yet.
        if (!::viewModel.isInitialized) {
            val parentGraph = Graphs.findGraph(parentGraphClass)

            if (parentGraph != null) {
                viewModel = createViewModel(parentGraph, savedInstanceState?.getString(SAVED_STATE))
                viewModel.setup()
            } else {
                // On this path viewModel stays uninitialized, so no content is set, and save and
                // destroy skip the model. The activity must implement ControllerHost or the cast
                // throws.
                LOG.warning(
                        "ParentGraph '$parentGraphClass' not found in Controller. Should reset backstack."
                )
                (activity as ControllerHost).onControllerParentGraphNotFound(this)
            }
        }

        if (::viewModel.isInitialized) {
            dialog.findViewById<View>(android.R.id.content)?.let {
                // Pass insets through without the view's default handling
                ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets -> insets }
            }

            val composeView =
                    ComposeView(activity!!).apply {
                        setViewCompositionStrategy(
                                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                        )

                        setContent {
                            renderContent { viewModel.renderScreen() }
                        }
                    }

            dialog.setContentView(composeView)
        }

        // Screens implementing `Analytics.TracksScreenView` report their screen view here
        if (this is Analytics.TracksScreenView) {
            val screen = getScreenNameAndGroup()
            analytics2.trackScreen(screen.screenName, screen.group)
        }

        (this.dialog as BottomSheetDialog).run {
            // This runs even when no content was set. With skipCollapsed, a swipe down from
            // expanded hides the sheet instead of collapsing it.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @Composable
    abstract fun VM.renderScreen()

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        lifecycleOwner?.savedStateRegistryController?.performRestore(savedInstanceState)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The registry writes into the same bundle as the controller's own SAVED_STATE key.
        lifecycleOwner?.savedStateRegistryController?.performSave(outState)

        if (::viewModel.isInitialized) {
            // A null error title writes nothing, so createViewModel later gets null.
            viewModel.getErrorTitle()?.let { outState.putString(SAVED_STATE, it) }
        }
    }

    final override fun onDestroyView(view: View) {
        dialog?.setOnShowListener(null)
        super.onDestroyView(view)
    }

    final override fun onDestroy() {
        // Skipped when the parent graph was missing and no model was ever made.
        if (::viewModel.isInitialized) {
            viewModel.clear()
        }
    }

    /**
     * Request code, permissions and grants are not read here; the host is only told that handling
     * is done.
     */
    @CallSuper
    final override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // This is to support Controller results
        (activity as ControllerHost).onPermissionsHandled()
    }
}
