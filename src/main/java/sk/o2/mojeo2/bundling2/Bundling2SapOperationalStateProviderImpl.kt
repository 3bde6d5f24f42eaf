/*
 * Provides a live SAP up/down state for the current subscriber from two configured outage
 * timestamps. It watches both config keys and emits Down only while the current time falls inside
 * the configured window, and Up otherwise.
 */
package sk.o2.mojeo2.bundling2

import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import sk.o2.base.di.SubscriberScope
import sk.o2.clock.RealClock
import sk.o2.config.ConfigDaoImpl
import sk.o2.mojeo2.bundling.SapOperationalState

@ContributesBinding(scope = SubscriberScope::class)
public class Bundling2SapOperationalStateProviderImpl(
    private val configDao: ConfigDaoImpl,
    clock: RealClock,
) : Bundling2SapOperationalStateProvider {
    /**
     * The start is inclusive and the end exclusive. With start 1000 and end 2000, a time of 1500
     * gives Down(2000) and a time of 2000 gives Up. If either key is null, the result is Up.
     */
    public fun operationalState(): Flow<SapOperationalState> {
        return combine(
            configDao.observe(SapOutageStartTimestampConfigKey),
            configDao.observe(SapOutageEndTimestampConfigKey)
        ) { start, end ->
            if (start != null && end != null) {
                // The time is read only when either key emits, so the result reflects the clock at
                // the latest emission.
                val now = System.currentTimeMillis()
                if (start <= now && now < end) {
                    return@combine SapOperationalState.Down(end)
                }
            }
            SapOperationalState.Up
        }
    }
}
