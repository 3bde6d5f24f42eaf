/*
 * Hosts the stories screen: the component from the parent scope builds the view model, a
 * StoriesViewBinding renders its state, and binding callbacks send close requests to the router
 * and link clicks to the view model's link handler. While the view is attached, each emitted state
 * is bound together with the one before it. Activity pause and resume are passed on to the
 * binding.
 */
package sk.o2.stories.ui

import android.app.Activity
import android.view.View
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewBinding
import sk.o2.base.ui.ViewModel
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.conductor.BaseController
import sk.o2.conductor.SystemBarStyle
import sk.o2.nbo.NboAnswerId
import sk.o2.stories.ui.di.StoriesControllerParentComponent

class InitialOrUpdateStoriesController : BaseController(),
    Analytics.TracksScreenView {

    /**
     * createViewModel casts the resolved component to this same interface, so the two must stay in
     * step.
     */
    override fun getComponentInterface(): KClass<out ScopableComponent> = StoriesControllerParentComponent::class

    override fun getLayoutId(): Int = R.layout.controller_stories

    override fun getSystemBarStyle(): SystemBarStyle = SystemBarStyle.DARK

    override fun createViewBinding(view: View): ViewBinding = StoriesViewBinding(view, object : StoriesViewBinding.Listener {
        override fun onCloseRequested() {
            // Pops this controller instance specifically, not just whatever sits on top of the
            // stack.
            router.popController(this@InitialOrUpdateStoriesController)
        }
        override fun onNboAnswerClicked(id: NboAnswerId?) {
            // NO-OP
        }
        // Assumes the view model built in createViewModel is an InitialOrUpdateStoriesViewModel;
        // the button text is not used here.
        override fun onLinkClicked(url: String, buttonText: String) {
            (viewModel as InitialOrUpdateStoriesViewModel).linkHandler.handleUrl(url)
        }

        override fun onStoriesFinished() {
            // NO-OP
        }
    })

    override fun getNavigationBarStyle(): SystemBarStyle = SystemBarStyle.DARK

    override fun createViewModel(component: ScopableComponent, savedState: SavedState?): ViewModel {
        // Creates a child component bound to this controller and takes the view model it provides.
        return (component as StoriesControllerParentComponent).storiesControllerComponentFactory.create(this).viewModel
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        name = "Inici\u00e1lne / Aktualiz\u00e1cia stories"
    )

    override fun onViewAttached(
        activity: Activity,
        viewBinding: ViewBinding,
        viewModel: ViewModel,
        viewScope: ReusableMainScope,
    ) {
        viewBinding as StoriesViewBinding
        viewModel as InitialOrUpdateStoriesViewModel
        // Lives outside the collector so each bindState call gets the previously bound state; it
        // is null only for the first emission, which lets the binding skip the transition then.
        var lastState: StoriesViewModelState? = null
        viewScope.launch {
            viewModel.state.collect { state ->
                viewBinding.bindState(state, lastState)
                lastState = state
            }
        }
    }

    override fun onViewDetached(
        activity: Activity,
        viewBinding: ViewBinding,
        viewModel: ViewModel,
    ) {
        viewBinding as StoriesViewBinding
        viewModel as InitialOrUpdateStoriesViewModel
    }

    /**
     * The as? cast yields null when no StoriesViewBinding exists, so resuming is then a no-op.
     */
    override fun onActivityResumed(activity: Activity) {
        (viewBinding as? StoriesViewBinding)?.resumeStories()
    }

    override fun onActivityPaused(activity: Activity) {
        (viewBinding as? StoriesViewBinding)?.pauseStories()
    }
}
