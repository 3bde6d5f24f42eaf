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
      val stories: List<Story>
    ) : State()
  }

  /**
   * Emits null until the first check has finished.
   */
  fun observeState(): Flow<State?>

  /**
   * Records the ready stories with this key as seen, so they are not offered again.
   */
  fun markStoriesSeen(key: StoriesKey)
}
