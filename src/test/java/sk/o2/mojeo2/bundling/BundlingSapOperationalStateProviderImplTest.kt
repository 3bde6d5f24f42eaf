package sk.o2.mojeo2.bundling

import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigKey
import sk.o2.config.ConfigValue

@RunWith(RobolectricTestRunner::class)
class BundlingSapOperationalStateProviderImplTest {

    private fun configDao(values: Map<ConfigKey<*>, Long>) = object : ConfigDao {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> load(key: ConfigKey<T>): T = values.getValue(key) as T
        override fun <T : Any> observe(key: ConfigKey<T>): Flow<T> = flowOf(load(key))
        override fun saveAll(values: List<ConfigValue>) = throw UnsupportedOperationException()
    }

    @Test
    fun theStateFollowsTheWindowWhileTheConfigStaysTheSame() = runBlocking {
        // The outage starts 300 ms from now and lasts 300 ms; the config never emits again.
        val start = Clock.System.toEpochMillis() + 300
        val end = start + 300
        val provider = BundlingSapOperationalStateProviderImpl(
            configDao(mapOf(SapOutageStartTimestampConfigKey to start, SapOutageEndTimestampConfigKey to end)),
            Clock.System,
        )

        val states = withTimeout(5_000) { provider.operationalState.distinctUntilChanged().take(3).toList() }

        assertEquals(listOf(SapOperationalState.Up, SapOperationalState.Down(end), SapOperationalState.Up), states)
    }
}
