package sk.o2.widget

import kotlinx.coroutines.flow.Flow

/**
 * Callers can request a refresh here and also collect a signal for each update.
 */
interface WidgetUpdater {
  fun refresh()

  /**
   * Each emission carries no data, so collectors must re-read the state they need.
   */
  fun observeUpdates(): Flow<Unit>
}
