package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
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
     * Each access builds a new flow. The clock is read when a config value emits and again when
     * now reaches a bound of the window that was still ahead, so the state also changes on its own
     * when the window starts or ends.
     */
    override val operationalState: Flow<SapOperationalState>
        get() = combine(
            configDao.observe(SapOutageStartTimestampConfigKey),
            configDao.observe(SapOutageEndTimestampConfigKey),
        ) { outageStart, outageEnd -> outageStart to outageEnd }.transformLatest { (outageStart, outageEnd) ->
            while (true) {
                val now = clock.toEpochMillis()

                // The window is half-open. With start 1000 and end 2000, now 1000 gives Down and now
                // 2000 gives Up. A missing bound gives Up.
                emit(if (outageStart != null && outageEnd != null && outageStart <= now && now < outageEnd) {
                    SapOperationalState.Down(endTimestamp = outageEnd)
                } else {
                    SapOperationalState.Up
                })
                // Waits for the nearest bound still ahead; with none ahead the state stays as it is.
                delay((listOf(outageStart, outageEnd).filter { it > now }.minOrNull() ?: break) - now)
            }
        }
}
