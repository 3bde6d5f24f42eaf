package sk.o2.stories

import kotlinx.coroutines.flow.Flow

import sk.o2.scoped.Scoped

interface StoriesChecker : Scoped {
  /**
   * Either nothing to show, or ready screens tied to their key.
   */
  sealed class State {
    data object NoStories : State()

    data class StoriesReady(
      val key: StoriesKey,
      val stories: List<StoryBatch.Stories.Screen<*>>
    ) : State()
  }

  fun observeState(): Flow<State>

  /**
   * Returns nothing; results arrive through observeState.
   */
  fun checkStories(key: StoriesKey)
}
