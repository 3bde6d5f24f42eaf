/*
 * Holds stories screen state. By default it has no items, zero duration, is not fetching and is
 * not paused.
 */
package sk.o2.stories.ui

data class StoriesViewModelState(
    val storyViewItems: List<StoryViewItem> = emptyList(),
    val storyDurationMillis: Long = 0,
    val isFetchingStories: Boolean = false,
    val isPausedExternally: Boolean = false,
)
