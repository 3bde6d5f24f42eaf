/*
 * Combines app foreground state with connectivity into one flag that is true only when both are
 * true. combine emits nothing until each source has emitted once. distinctUntilChanged drops
 * repeats, such as a visibility change while offline.
 */
package sk.o2.sync

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@Inject
@ContributesBinding(AppScope::class)
class InForegroundAndOnlineHelperImpl(
    private val appVisibilityManager: AppVisibilityManager,
    private val connectivityHelper: ConnectivityHelper,
) : InForegroundAndOnlineHelper {
    override fun inForegroundAndOnline(): Flow<Boolean> = combine(
        appVisibilityManager.getForegroundState(),
        connectivityHelper.isConnected
    ) { foreground, online ->
        foreground && online
    }.distinctUntilChanged()
}
