package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.time.Clock
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.base.di.SubscriberScope

@ContributesBinding(SubscriberScope::class)
@Inject
public class BundlingSapOperationalStateProviderImpl(
    private val configDao: ConfigDao,
    private val clock: Clock,
) : BundlingSapOperationalStateProvider {

    /**
     * Each access builds a new flow. The clock is read only when a config value emits, so the
     * state does not change on its own when the window ends.
     */
    override val operationalState: Flow<SapOperationalState>
        get() = combine(
            configDao.observe(SapOutageStartTimestampConfigKey),
            configDao.observe(SapOutageEndTimestampConfigKey),
        ) { outageStart, outageEnd ->
            val now = clock.toEpochMillis()

            // The window is half-open. With start 1000 and end 2000, now 1000 gives Down and now
            // 2000 gives Up. A missing bound gives Up.
            if (outageStart != null && outageEnd != null && outageStart <= now && now < outageEnd) {
                SapOperationalState.Down(endTimestamp = outageEnd)
            } else {
                SapOperationalState.Up
            }
        }
}
