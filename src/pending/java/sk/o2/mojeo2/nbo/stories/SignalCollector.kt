/*
 * Applies each loading signal from NboStoriesViewModelSetup to the view model. Successes show
 * content and log an analytics event, failures either close the screen or show an error, and
 * pending signals show loading.
 */
package sk.o2.mojeo2.nbo.stories

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.stories.ui.EmptyStoryViewItemsMappedException
import sk.o2.stories.ui.StoryViewItem

internal class SignalCollector(
    private val viewModel: NboStoriesViewModel,
) : FlowCollector<Signal<List<StoryViewItem.Story>>> {

    override suspend fun emit(value: Signal<List<StoryViewItem.Story>>) {
        when (value) {
            is Success -> {
                // Tracked on every Success emission, so a re-mapping after any input change logs
                // the event again.
                viewModel.analytics.trackEvent("nbo_show") { viewModel.analyticsParams() }
                viewModel.updateState {
                    NboStoriesState.Content(storyItems = value.value)
                }
            }

            is Fail -> when (value.throwable) {
                is EmptyStoryViewItemsMappedException -> viewModel.controller.close()
                else -> viewModel.updateState {
                    NboStoriesState.Error(throwable = value.throwable)
                }
            }

            Loading, Uninitialized -> {
                viewModel.updateState { NboStoriesState.Loading }
            }
        }
    }
}
