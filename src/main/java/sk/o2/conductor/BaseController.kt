package sk.o2.conductor

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.bluelinelabs.conductor.Controller
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.android.ReusableMainScope
import sk.o2.base.android.hideSoftInput
import sk.o2.base.di.Graphs
import sk.o2.base.view.ViewBinding
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.util.analytics2
import sk.o2.logger.LOG

private const val SAVED_STATE = "saved_state"

/**
 * [Controller] with a layout, views looked up through a [ViewBinding] and a [ViewModel] built
 * from the parent graph [PG].
 *
 * If the parent graph isn't found, the host resets the backstack.
 */
abstract class BaseController<PG : Any, VM : ViewModel, VB : ViewBinding> : Controller {
    lateinit var viewModel: VM

    private var viewBinding: VB? = null

    // Collections started on attach run until the view is detached.
    private val scope = ReusableMainScope()

    constructor() : super()

    constructor(args: Bundle) : super(args)

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun getParentGraphClass(): KClass<PG>

    abstract fun createBinding(view: View): VB

    abstract fun createViewModel(graph: PG, savedState: String?): VM

    /**
     * Style of both system bars unless [statusBarStyle] or [navigationBarStyle] is overridden.
     */
    open val systemBarStyle: SystemBarStyle get() = SystemBarStyle.THEME_DEFAULT

    open val statusBarStyle: SystemBarStyle get() = systemBarStyle

    open val navigationBarStyle: SystemBarStyle get() = systemBarStyle

    /**
     * Binds what does not need collecting: texts, listeners, child routers. Runs once per view.
     */
    open fun bindViewsWithoutScope(activity: Activity, viewBinding: VB, viewModel: VM) {
    }

    /**
     * Binds what collects from the view model; [scope] is cancelled when the view detaches.
     */
    open fun onViewAttached(activity: Activity, viewBinding: VB, viewModel: VM, scope: ReusableMainScope) {
    }

    /**
     * Back press; by default the controller's child routers handle it.
     */
    open fun onBackPressed(): Boolean = super.handleBack()

    final override fun handleBack(): Boolean = onBackPressed()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val activity = activity!!

        // The view model outlives view recreation; only the first onCreateView creates it.
        if (!::viewModel.isInitialized) {
            val graph = Graphs.findGraph(getParentGraphClass())
            if (graph == null) {
                LOG.warning("ParentGraph '${getParentGraphClass()}' not found in Controller. Should reset backstack.")
                (activity as ControllerHost).onControllerParentGraphNotFound(this)
                return View(container.context)
            }
            viewModel = createViewModel(graph, savedViewState?.getString(SAVED_STATE))
            viewModel.setup()
        }

        if (this is Analytics.TracksScreenView) {
            val screen = getScreenNameAndGroup()
            analytics2.trackScreen(screen.screenName, screen.group)
        }

        val view = inflater.inflate(layoutId, container, false)
        val binding = createBinding(view)
        viewBinding = binding
        bindViewsWithoutScope(activity, binding, viewModel)
        return view
    }

    @CallSuper
    override fun onAttach(view: View) {
        applySystemBarStyles(statusBarStyle, navigationBarStyle)
        val binding = viewBinding ?: return
        onViewAttached(activity!!, binding, viewModel, scope)
    }

    @CallSuper
    override fun onDetach(view: View) {
        scope.cancel()
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        if (::viewModel.isInitialized) {
            viewModel.getErrorTitle()?.let { outState.putString(SAVED_STATE, it) }
        }
    }

    @CallSuper
    override fun onDestroyView(view: View) {
        viewBinding = null
        // Keeps the soft keyboard from staying open after the view is gone.
        view.hideSoftInput()
    }

    @CallSuper
    override fun onDestroy() {
        if (::viewModel.isInitialized) {
            viewModel.clear()
        }
    }

    @CallSuper
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // This is to support Controller results
        (activity as ControllerHost).onPermissionsHandled()
    }
}
