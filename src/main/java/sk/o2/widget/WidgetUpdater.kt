package sk.o2.widget

import kotlinx.coroutines.flow.Flow

/**
 * Callers can request a refresh here and also collect a signal for each update.
 */
interface WidgetUpdater {
  fun refresh()

  /**
   * True while at least one widget is placed; re-checked on every widget broadcast.
   */
  fun hasWidgetsOnHomeScreen(): Flow<Boolean>
}
