/*
 * Full-screen controller that renders a Compose screen backed by a view model from a parent graph.
 * onCreateView creates the model once per controller instance, reports the screen view and returns
 * a ComposeView. If the graph is missing, it returns an empty placeholder View instead. onAttach
 * applies system bar styles from overridable properties. The error title saved with the view state
 * returns to createViewModel, and onDestroy clears the model.
 */
package sk.o2.conductor.compose

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.bluelinelabs.conductor.Controller
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.android.hideSoftInput
import sk.o2.base.di.Graphs
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.ControllerHost
import sk.o2.conductor.R
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.applySystemBarStyles
import sk.o2.conductor.util.analytics2
import sk.o2.logger.LOG

private const val SAVED_STATE = "saved_state"

/**
 * [Controller] with Jetpack Compose UI and MVI.
 *
 * UI is retrieved from [renderContent], using [viewModel].
 *
 * The controller tries to create the associated [ViewModel] from the parent graph
 * defined by the graph class [PG].
 *
 * If the parent graph isn't found, the controller resets the backstack.
 */
abstract class ComposeController<PG : Any, VM : ViewModel> : Controller {
    lateinit var viewModel: VM

    abstract val parentGraphClass: KClass<PG>

    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * Read again on every onAttach; subclasses override these two properties to change the bar
     * styles.
     */
    open val statusBarStyle get() = SystemBarStyle.THEME_DEFAULT

    open val navigationBarStyle get() = SystemBarStyle.THEME_DEFAULT

    override fun onAttach(view: View) {
        applySystemBarStyles(statusBarStyle, navigationBarStyle)
    }

    abstract fun createViewModel(parentGraph: PG, savedState: String?): VM

    @Composable
    abstract fun renderContent(renderScreen: @Composable () -> Unit)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Fails fast with a NullPointerException when there is no activity, before any graph or
        // view model work.
        @Suppress("UNUSED_EXPRESSION")
        activity!!

        // The view model outlives the view, so a recreated view reuses it, and savedViewState is
        // read only the first time.
        if (!::viewModel.isInitialized) {
            val parentGraph = Graphs.findGraph(parentGraphClass)

            if (parentGraph != null) {
                viewModel = createViewModel(parentGraph, savedViewState?.getString(SAVED_STATE))
                viewModel.setup()
            } else {
                LOG.warning(
                        "ParentGraph '$parentGraphClass' not found in Controller. Should reset backstack."
                )
                (activity as ControllerHost).onControllerParentGraphNotFound(this)
                // Returning early skips screen tracking and leaves Conductor with an empty view.
                return View(container.context)
            }
        }

        // Screens implementing `Analytics.TracksScreenView` report their screen view here
        if (this is Analytics.TracksScreenView) {
            // Runs on every onCreateView, so each view recreation reports the screen again.
            val screen = getScreenNameAndGroup()
            analytics2.trackScreen(screen.screenName, screen.group)
        }

        return ComposeView(container.context).apply {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                setTag(R.id.conductor_nav_immersive_compat, false)
            }

            setContent {
                renderContent { viewModel.renderScreen() }
            }
        }
    }

    @Composable
    abstract fun VM.renderScreen()

    final override fun onSaveViewState(view: View, outState: Bundle) {
        // Only a non-null error title is saved; nothing else of the view model is kept.
        if (::viewModel.isInitialized) {
            viewModel.getErrorTitle()?.let { outState.putString(SAVED_STATE, it) }
        }
    }

    final override fun onDestroyView(view: View) {
        // Hides the soft keyboard so it does not stay open after the screen's view is gone.
        view.hideSoftInput()
    }

    /**
     * Open, unlike onDestroyView, so overrides must still clear the view model.
     */
    override fun onDestroy() {
        if (::viewModel.isInitialized) {
            viewModel.clear()
        }
    }

    @CallSuper
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // This is to support Controller results
        (activity as ControllerHost).onPermissionsHandled()
    }
}
