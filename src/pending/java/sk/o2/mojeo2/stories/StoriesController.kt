/*
 * Conductor screen that shows stories. createViewModel reads the stories id from its arguments and
 * builds the stories subcomponent, binding itself as the controller. View events are sent back to
 * the view model or close the screen. Each emitted state is rendered while the view is attached,
 * and activity start and stop resume and pause playback.
 */
package sk.o2.mojeo2.stories

import android.app.Activity
import android.os.Bundle
import android.view.View
import sk.o2.analytics.Analytics
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.conductor.BaseController
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.stories.di.StoriesControllerComponent
import sk.o2.nbo.NboAnswerId
import sk.o2.stories.ui.StoriesViewBinding
import sk.o2.stories.ui.StoriesViewModelState

internal class StoriesController(
    bundle: Bundle
) : BaseController<StoriesViewBinding, StoriesViewModel, StoriesControllerComponent.ParentComponent, Nothing>(bundle),
    StoriesNavigator, Analytics.TracksScreenView {

    override fun getComponentClass() = StoriesControllerComponent.ParentComponent::class

    override fun close() {
        // Removes this controller from its router's stack; the view's close request also lands
        // here.
        router.popController(this)
    }

    override fun getLayoutResId(): Int = R.layout.controller_stories

    override fun getStatusBarStyle() = SystemBarStyle.DARK

    override fun createViewBinding(view: View) = StoriesViewBinding(
        view = view,
        listener = object : StoriesViewBinding.Listener {
            // Reaching the end of the stories calls retry on the view model instead of closing the
            // screen.
            override fun onStoriesFinished() = requireViewModel().retry()
            override fun onLinkClicked(url: String, buttonText: String) {
                requireViewModel().goToUrl(url, buttonText)
            }
            override fun onCloseRequested() = close()
            // Clicks on NBO answers do nothing on this screen.
            override fun onNboAnswerClicked(nboAnswerId: NboAnswerId) {}
        }
    )

    override fun getNavigationBarStyle() = SystemBarStyle.DARK

    override fun createViewModel(component: StoriesControllerComponent.ParentComponent, state: Nothing?): StoriesViewModel {
        // A missing stories_id argument fails at once with IllegalStateException.
        val storiesId = args.getString("stories_id") ?: error("No stories id")
        return component.localStoriesControllerComponentFactory.create(controller = this, storiesId).viewModel
    }

    override fun onViewAttached(activity: Activity, viewBinding: StoriesViewBinding, viewModel: StoriesViewModel, scope: ReusableMainScope) {
        // Each new state is bound together with the one bound before it
        var previousState: StoriesViewModelState? = null
        // previousState is created on each attach, so the first state after every attach is bound
        // with null as its predecessor.
        scope.launch {
            viewModel.state.collect { state ->
                viewBinding.bindState(state, previousState)
                previousState = state
            }
        }
    }

    override fun onViewDetached(activity: Activity, viewBinding: StoriesViewBinding, viewModel: StoriesViewModel) {}

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup("Stories")

    override fun onActivityStarted(activity: Activity) {
        // binding is nullable, so resume and pause are skipped when no view binding exists.
        binding?.resumeStories()
    }

    override fun onActivityStopped(activity: Activity) {
        binding?.pauseStories()
    }
}
