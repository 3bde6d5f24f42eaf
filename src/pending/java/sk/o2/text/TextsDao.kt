package sk.o2.text

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestampQueries

/**
 * Holds the dispatcher and queries that TextsImpl needs to observe text overrides.
 */
@Inject
internal class TextsDao(
    val dispatcherProvider: DispatcherProvider,
    val textsQueries: TextsQueries,
    val textsSyncTimestampQueries: TextsSyncTimestampQueries
)
