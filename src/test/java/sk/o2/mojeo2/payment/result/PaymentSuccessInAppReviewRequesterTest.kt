package sk.o2.mojeo2.payment.result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigKey
import sk.o2.config.ConfigValue
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.inappreview.InAppReviewRequester
import sk.o2.payment.successcounter.PaymentSuccessCounter

class PaymentSuccessInAppReviewRequesterTest {

    private class Reviews : InAppReviewRequester {
        var requested = 0
        override suspend fun requestReview() {
            requested++
        }
        override val events = MutableSharedFlow<Unit>()
    }

    private class Counter(var count: Int) : PaymentSuccessCounter {
        override suspend fun loadSuccessfulPaymentsCount() = count
        override suspend fun incrementSuccessfulPaymentsCount() {
            count++
        }
    }

    private class Config(private val values: Map<String, String>) : ConfigDao {
        override fun <T : Any> load(key: ConfigKey<T>): T =
            values[key.key]?.let(key::parseValue) ?: key.defaultValue
        override fun <T : Any> observe(key: ConfigKey<T>): Flow<T> = flowOf(load(key))
        override fun saveAll(values: List<ConfigValue>) = Unit
    }

    private object Dispatchers_ : DispatcherProvider {
        override val main get() = Dispatchers.Main
        override val io get() = Dispatchers.Unconfined
        override val default get() = Dispatchers.Unconfined
        override fun initEnvironmentConfig() = Unit
        override fun assertMainThread() = Unit
    }

    private fun reviewsAfter(payments: Int, config: Map<String, String> = emptyMap()): Int {
        val reviews = Reviews()
        runBlocking {
            PaymentSuccessInAppReviewRequester(reviews, Counter(payments), Config(config), Dispatchers_)
                .requestReviewIfNecessary()
        }
        return reviews.requested
    }

    @Test
    fun reviewIsAskedForOnlyOnceTheSuccessfulPaymentsExceedTheThreshold() {
        // Default threshold 3: the third payment is not enough, the fourth and later ones are.
        assertEquals(0, reviewsAfter(0))
        assertEquals(0, reviewsAfter(3))
        assertEquals(1, reviewsAfter(4))
        assertEquals(1, reviewsAfter(10))

        // A configured threshold replaces the default; text that is no integer falls back to it.
        val key = SuccessfulPaymentsInAppReviewThresholdConfigKey.key
        assertEquals(0, reviewsAfter(4, mapOf(key to "5")))
        assertEquals(1, reviewsAfter(6, mapOf(key to "5")))
        assertEquals(1, reviewsAfter(4, mapOf(key to "3.5")))
    }

    @Test
    fun thresholdIsTakenFromTheRemoteConfigOnlyWhenItIsAnInteger() {
        val entry = SuccessfulPaymentsInAppReviewThresholdConfigParseEntry()
        val path = "API.mo2.inAppReviewCounter.financialOperations"

        val parsed = entry.parse(mapOf(path to 7))
        assertEquals(SuccessfulPaymentsInAppReviewThresholdConfigKey, parsed?.key)
        assertEquals("7", parsed?.value)
        assertEquals("8", entry.parse(mapOf(path to "8"))?.value)
        assertNull(entry.parse(mapOf(path to "many")))
        assertNull(entry.parse(emptyMap()))
    }
}
