/*
 * Drives the general stories screen for one storyId. setup starts two coroutines in the view model
 * scope: one copies the repository's story duration into state, and the other loads the stories.
 * Each general story becomes a view item with its media and at most one button, and the load
 * outcome sets isFetchingStories and storyViewItems, sends an analytics event, or closes the
 * screen. Button and close clicks go to the intent helper and the controller, and retryClicked
 * restarts the load through a shared flow that only setup collects.
 */
package sk.o2.mojeo2.stories.general

import android.content.Intent
import android.net.Uri
import io.ktor.http.Url
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.stories.Story
import sk.o2.stories.StoriesRepository
import sk.o2.stories.ui.EmptyStoryViewItemsMappedException
import sk.o2.stories.ui.StoryViewItem
import sk.o2.stories.ui.StoriesViewModelState
import sk.o2.text.Texts

internal class StoriesViewModel(
    initialState: StoriesViewModelState,
    dispatcherProvider: DispatcherProviderImpl,
    private val storyId: String,
    private val storiesRepository: StoriesRepository,
    private val controller: StoriesController,
    private val intentHelper: ControllerIntentHelper,
    private val analytics: Analytics,
) : BaseViewModel<StoriesViewModelState>(
    initialState = initialState,
    dispatcherProvider = dispatcherProvider,
) {
    /**
     * Created with no replay or buffer, so a value emitted before setup starts collecting is
     * dropped, and emit suspends until the collector takes it.
     */
    private val retrySignals = MutableSharedFlow<Unit>()

    override fun setup() {
        scope.launch {
            // Every new duration value overwrites storyDurationMillis for as long as the scope
            // stays active.
            storiesRepository.observeStoryDuration().collect { duration ->
                updateState { copy(storyDurationMillis = duration) }
            }
        }

        scope.launch {
            // Loads once on start and again on every retry signal
            retrySignals
                .onStart { emit(Unit) }
                .flatMapLatest {
                    signalFlow {
                        // The safe cast drops every story that is not General. If nothing remains,
                        // the throw below makes this attempt fail: three stories with no General
                        // among them give an empty list and the exception.
                        storiesRepository.getStories(storyId)
                            .mapNotNull { it as? Story.General }
                            .map { story ->
                                StoryViewItem.Story(
                                    mediaType = when (val mediaType = story.mediaType) {
                                        is Story.MediaType.Image -> StoryViewItem.MediaType.Image(mediaType.path)
                                        is Story.MediaType.Video -> StoryViewItem.MediaType.Video(mediaType.url)
                                        is Story.MediaType.Lottie -> StoryViewItem.MediaType.Lottie(mediaType.path)
                                    },
                                    buttons = when (val action = story.action) {
                                        is Story.Action.General.Browser ->
                                            listOf(
                                                StoryViewItem.Button.General.Browser(
                                                    text = Texts.getString(2131887576),
                                                    url = action.url,
                                                )
                                            )
                                        is Story.Action.General.Deeplink ->
                                            listOf(
                                                StoryViewItem.Button.General.Deeplink(
                                                    deeplink = Url(action.deeplink),
                                                    text = Texts.getString(2131887576),
                                                )
                                            )
                                        // A story with no action gets an empty button list rather
                                        // than a null one.
                                        null -> emptyList()
                                    },
                                )
                            }
                            .also { if (it.isEmpty()) throw EmptyStoryViewItemsMappedException() }
                    }.flowOn(dispatcherProvider.default)
                }
                .collect { signal ->
                    if (signal == Loading || signal == Uninitialized) {
                        // Loading and Uninitialized are handled the same way and only set the
                        // fetching flag, leaving any earlier items in place.
                        updateState { copy(isFetchingStories = true) }
                    } else if (signal is Success) {
                        analytics.trackEvent(
                            event = "stories_loaded",
                            params = {
                                putString("message_id", storyId)
                            }
                        )
                        // Success replaces the whole item list and clears the fetching flag in a
                        // single state update.
                        updateState { copy(isFetchingStories = false, storyViewItems = signal.value) }
                    } else if (signal is Fail) {
                        analytics.trackEvent(
                            event = "stories_failed",
                            params = {
                                putString("message_id", storyId)
                            }
                        )

                        // Nothing to show, so the stories screen is closed instead of showing an error
                        if (signal.throwable is EmptyStoryViewItemsMappedException) {
                            // The screen closes here without clearing isFetchingStories.
                            controller.close()
                        } else {
                            // Other failures keep the previously shown storyViewItems and only
                            // stop the fetching state.
                            updateState { copy(isFetchingStories = false) }
                        }
                    }
                }
        }
    }

    fun closeClicked() {
        controller.close()
    }

    /**
     * A story button opens its link, in a custom tab or through the app's deeplink handling,
     * then closes the stories.
     */
    fun buttonClicked(button: StoryViewItem.Button) {
        // Nbo buttons return early, so they open nothing and do not reach the close call at the
        // end.
        when (button) {
            is StoryViewItem.Button.General.Browser -> intentHelper.openCustomTab(button.url.value, true)
            is StoryViewItem.Button.General.Deeplink ->
                intentHelper.launchIntent(Intent(Intent.ACTION_VIEW, Uri.parse(button.deeplink.toString())))
            is StoryViewItem.Button.Nbo -> return
        }
        controller.close()
    }

    fun retryClicked() {
        scope.launch {
            // Launched in the scope because emit suspends until the load collector in setup has
            // taken the signal.
            retrySignals.emit(Unit)
        }
    }
}
