/*
 * Allows sync only while the app is in the foreground and online and its version is supported.
 * combine re-evaluates whenever either source emits, and distinctUntilChanged drops repeated
 * results, so downstream flatMapLatest restarts only on real changes.
 */
package sk.o2.sync

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import sk.o2.version.VersionChecker

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class SyncConditionsImpl(
    private val inForegroundAndOnlineHelper: InForegroundAndOnlineHelper,
    private val versionChecker: VersionChecker,
) : SyncConditions {
    /**
     * Nothing is emitted until both sources have emitted at least once.
     */
    override fun has(): Flow<Boolean> =
        combine(
            inForegroundAndOnlineHelper.inForegroundAndOnline(),
            versionChecker.supportedState,
        ) { inForegroundAndOnline, supported ->
            inForegroundAndOnline && supported
        }
            .distinctUntilChanged()
}
