/*
 * Drives the stories screen. setup starts two collectors: one copies the repository page index
 * into state, and the other loads stories through a pipeline that retry can restart. A load runs
 * again when the page index changes, when the state switches between needing and not needing
 * stories, or when retry emits, and flatMapLatest cancels any load still running. Loaded stories
 * become general view items. An empty result closes the screen through the navigator, and any
 * other failure becomes a single error item. retry only works after setup, because retryFlow has
 * no replay and emissions with no collector are lost.
 */
package sk.o2.mojeo2.stories

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.asSignalFlow
import sk.o2.base.tupleOf
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.base.utils.toText
import sk.o2.stories.Story
import sk.o2.stories.StoriesRepository
import sk.o2.stories.ui.EmptyStoryViewItemsMappedException
import sk.o2.stories.ui.StoryViewItem
import sk.o2.stories.ui.StoriesViewModelState
import sk.o2.stories.ui.containsError
import sk.o2.text.Texts

class StoriesViewModel(state: StoriesViewModelState,
                       dispatcherProvider: DispatcherProvider,
                       val storyId: String?,
                       val storiesRepository: StoriesRepository,
                       private val navigator: StoriesNavigator,
                       intentHelper: ControllerIntentHelper?,
                       val analytics: Analytics) : BaseViewModel<StoriesViewModelState>(state, dispatcherProvider) {
    /**
     * Exposes the constructor's ControllerIntentHelper typed as IntentHelper; null when none was
     * given.
     */
    val intentHelper: IntentHelper? = intentHelper
    /**
     * Has no replay, and each emission restarts the whole load pipeline started in setup.
     */
    private val retryFlow = MutableSharedFlow<Unit>()

    override fun setup() {
        // Keeps pageIndex in state current whether or not stories are loaded.
        scope.launch {
            storiesRepository
                    .getPageIndex()
                    .collect { pageIndex ->
                        setState { copy(pageIndex = pageIndex) }
                    }
        }

        scope.launch {
            retryFlow
                    .onStart { emit(Unit) }
                    .flatMapLatest {
                        // Combine emits when either source changes, and distinctUntilChanged stops
                        // unrelated state updates, such as the pageIndex copy, from triggering a
                        // load.
                        combine(
                                storiesRepository.getPageIndex(),
                                // Stories are (re)loaded while nothing is shown or an error item is shown
                                stateFlow.map { state ->
                                    state.storyViewItems.isNullOrEmpty() || state.storyViewItems.containsError()
                                }.distinctUntilChanged()
                        ) { pageIndex, shouldRetry ->
                            tupleOf(pageIndex, shouldRetry)
                        }.flatMapLatest { (pageIndex, shouldRetry) ->
                            if (shouldRetry) suspend { loadStories(pageIndex) }.asSignalFlow()
                            else emptyFlow()
                        }.flowOn(dispatcherProvider.io())
                    }
                    .collect {
                        // Loading empties storyViewItems, so the reload flag stays true and
                        // distinctUntilChanged does not restart the load it belongs to.
                        when (it) {
                            Loading -> setState { copy(storyViewItems = emptyList(), isLoading = true) }
                            is Success -> {
                                // Builds a new state instead of copying, so unlisted fields take
                                // their constructor defaults; the filled list turns the reload
                                // flag false.
                                setState {
                                    StoriesViewModelState(
                                            storyViewItems = it.value.first,
                                            isLoading = false,
                                            pageIndex = it.value.second
                                    )
                                }
                            }
                            is Fail -> {
                                // No displayable stories: leave the screen instead of showing an error
                                if (it.throwable is EmptyStoryViewItemsMappedException) navigator.close()
                                else {
                                    // An error item makes containsError true, so the flag stays
                                    // true and a later pageIndex change reloads without pressing
                                    // retry.
                                    setState {
                                        copy(
                                                storyViewItems = listOf(
                                                        StoryViewItem.Error(
                                                                text = it.throwable.toText(),
                                                                buttonText = Texts.getString(2131888110)
                                                        )
                                                ),
                                                isLoading = false,
                                        )
                                    }
                                }
                            }
                            // The uninitialized signal has nothing to render.
                            Uninitialized -> Unit
                        }
                    }
        }
    }

    /**
     * Restarts the pipeline through flatMapLatest even when the reload flag is unchanged, which is
     * what lets the error item's button reload.
     */
    fun retry() {
        scope.launch {
            retryFlow.emit(Unit)
        }
    }

    /**
     * Fetches stories for storyId and keeps only general ones, returning them with the triggering
     * page index so state gets matching values.
     */
    private suspend fun loadStories(pageIndex: Long): Pair<List<StoryViewItem.General>, Long> {
        val stories = storiesRepository.getStories(storyId = storyId)

        // mapNotNull drops non-general stories, media and action types map one-to-one, and a story
        // without an action gets no button.
        val viewItems = stories.mapNotNull { story ->
            when (story) {
                is Story.General -> {
                    // Every button uses this one text, looked up again for each general story.
                    val buttonText = Texts.getString(2131887425)
                    StoryViewItem.General(
                            mediaType = when (val media = story.mediaType) {
                                is Story.MediaType.Image -> StoryViewItem.MediaType.Image(
                                        url = media.url
                                )
                                is Story.MediaType.Lottie -> StoryViewItem.MediaType.Lottie(
                                        url = media.url
                                )
                            },
                            button = story.action?.let { action ->
                                when (action) {
                                    is Story.Action.General.Browser -> StoryViewItem.Button.General.Browser(
                                            url = action.url, text = buttonText
                                    )
                                    is Story.Action.General.Deeplink -> StoryViewItem.Button.General.Deeplink(
                                            url = action.url, text = buttonText
                                    )
                                }
                            }
                    )
                }
                else -> null
            }
        }

        // Also thrown when all stories were filtered out, for example three fetched stories with
        // none general; the Fail branch then closes the screen.
        if (viewItems.isNullOrEmpty()) {
            throw EmptyStoryViewItemsMappedException()
        }
        return viewItems to pageIndex
    }

}
