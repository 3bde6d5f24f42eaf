/*
 * Builds screen state from the first ready set of stories and marks those stories as seen. In
 * setup, one stream of ready states splits into a stories flow and a key flow, and each has its
 * own collector. The first collector combines the stories with the repository's story duration and
 * writes each result into the view-model state. The second passes the key to the checker. Only
 * general stories become view items, and a button click opens its link and then leaves the screen
 * the same way closing does.
 */
package sk.o2.stories.ui

import android.content.Intent
import android.net.Uri
import io.ktor.http.Url
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.stories.initialorupdate.InitialOrUpdateStoriesController
import sk.o2.stories.StoriesChecker
import sk.o2.stories.StoriesKey
import sk.o2.stories.StoriesRepository
import sk.o2.stories.Story
import sk.o2.text.Texts

class InitialOrUpdateStoriesViewModel(
    state: StoriesViewModelState,
    dispatcherProvider: DispatcherProviderImpl,
    private val storiesChecker: StoriesChecker,
    private val storiesRepository: StoriesRepository,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val controller: InitialOrUpdateStoriesController,
) : BaseViewModel<StoriesViewModelState>(state, dispatcherProvider) {

    override fun setup() {
        // take(1) makes this stream complete after the first StoriesReady state. Items are built
        // from one stories list, and seen marking runs once per setup, even if the checker emits
        // again later.
        val readyStates: Flow<StoriesChecker.State.StoriesReady> = storiesChecker.observeState()
            .filterIsInstance<StoriesChecker.State.StoriesReady>()
            .take(count = 1)
            .share(scope = scope)
        val storiesFlow: Flow<List<Story>> = readyStates.map { it.stories }
        val keyFlow: Flow<StoriesKey> = readyStates.map { it.key }

        scope.launch {
            // combine emits only once both stories and a duration have arrived. It emits again on
            // every later duration, keeping the last stories list after that flow completes, and
            // rebuilds the whole item list each time.
            val storyViewItems = storiesFlow.combine(
                flow = storiesRepository.observeStoryDuration(),
                transform = { stories: List<Story>, durationInMilliseconds: Long ->
                    StoriesViewModelState(
                        storyViewItems = stories.mapNotNull { story: Story ->
                            when (story) {
                                is Story.General -> {
                                    // Each media kind maps one-to-one: images and Lottie keep
                                    // their path, and video keeps its url.
                                    val mediaType = when (val media = story.mediaType) {
                                        is Story.MediaType.Image -> {
                                            StoryViewItem.MediaType.Image(
                                                path = media.path,
                                            )
                                        }

                                        is Story.MediaType.Lottie -> {
                                            StoryViewItem.MediaType.Lottie(
                                                path = media.path,
                                            )
                                        }

                                        is Story.MediaType.Video -> {
                                            StoryViewItem.MediaType.Video(
                                                url = media.url,
                                            )
                                        }
                                    }
                                    // All buttons of a story share the same label
                                    val label = Texts.getText(2131887724)
                                    // A Browser action gives one browser button and a Deeplink
                                    // action gives one deeplink button, with its string parsed
                                    // into a Url. Both buttons share the label above.
                                    StoryViewItem.Story(
                                        mediaType = mediaType,
                                        buttons = when (val action = story.action) {
                                            is Story.Action.General.Browser -> {
                                                listOf(
                                                    StoryViewItem.Button.General.Browser(
                                                        text = label,
                                                        url = action.url,
                                                    ),
                                                )
                                            }

                                            is Story.Action.General.Deeplink -> {
                                                listOf(
                                                    StoryViewItem.Button.General.Deeplink(
                                                        deeplink = Url(action.deeplink),
                                                        text = label,
                                                    ),
                                                )
                                            }

                                            // A story without an action still appears, with an
                                            // empty button list.
                                            null -> {
                                                emptyList()
                                            }
                                        }
                                    )
                                }

                                else -> {
                                    // Non-general stories are dropped by mapNotNull, so three
                                    // stories with one non-general story give two items.
                                    null
                                }
                            }
                        },
                        storyDurationMillis = durationInMilliseconds,
                    )
                }
            )

            // Each emission replaces the state outright, so a duration change also swaps in a
            // freshly built item list.
            storyViewItems.collect { state: StoriesViewModelState ->
                updateState { state }
            }
        }

        scope.launch {
            // This collector is independent of the item building, so the key is marked seen as
            // soon as stories are ready, without waiting for a duration.
            keyFlow.collect { key: StoriesKey ->
                storiesChecker.markStoriesSeen(key = key)
            }
        }
    }

    /** Closes the stories, leaving the screen beneath. */
    fun closeClicked() {
        // The stories screen is dismissed by popping this controller from its router.
        controller.router.popController(controller)
    }

    /**
     * A story button opens its link, in a custom tab or through the app's deeplink handling,
     * then closes the stories. Nbo buttons do not occur among these stories.
     */
    fun buttonClicked(button: StoryViewItem.Button) {
        // A browser button hands its url's string value to the custom tab helper with a true flag.
        // A deeplink is turned back into a string and then a Uri for an ACTION_VIEW intent.
        when (button) {
            is StoryViewItem.Button.General.Browser -> controllerIntentHelper.openCustomTab(button.url.value, true)
            is StoryViewItem.Button.General.Deeplink ->
                controllerIntentHelper.launchIntent(Intent(Intent.ACTION_VIEW, Uri.parse(button.deeplink.toString())))
            is StoryViewItem.Button.Nbo -> return
        }
        // This is reached only after Browser or Deeplink buttons, because the Nbo branch returns
        // early and leaves the stories open.
        closeClicked()
    }
}
