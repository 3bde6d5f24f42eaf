package sk.o2.callblocker

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.analytics.Analytics
import sk.o2.callblocker.db.BlockedCall
import sk.o2.callblocker.db.BlockedCallQueries
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigKey
import sk.o2.config.ConfigValue
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.msisdn.Msisdn
import sk.o2.sqldelight.IdColumnAdapter

class CallBlockerImplTest {

    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also {
        sk.o2.callblocker.impl.AppDatabaseImpl.Schema.create(it)
    }

    private val dispatchers = object : DispatcherProvider {
        override val main: MainCoroutineDispatcher get() = Dispatchers.Main
        override val io: CoroutineDispatcher = Dispatchers.IO
        override val default: CoroutineDispatcher = Dispatchers.Default
        override fun initEnvironmentConfig() {}
        override fun assertMainThread() {}
    }

    private val json = Json

    private fun blocker(prefixesJson: String?): CallBlockerImpl {
        val configDao = object : ConfigDao {
            override fun <T : Any> load(key: ConfigKey<T>): T =
                (if (key.key == "blocked_call_prefixes") prefixesJson else null)
                    ?.let { key.parseValue(it) } ?: key.defaultValue

            override fun <T : Any> observe(key: ConfigKey<T>): Flow<T> = flowOf(load(key))
            override fun saveAll(values: List<ConfigValue>) {}
        }
        val dao = CallBlockerDao(
            queries = BlockedCallQueries(driver, BlockedCall.Adapter(IdColumnAdapter(::Msisdn))),
            dispatcherProvider = dispatchers,
            keyValueStore = InMemoryKeyValueStore(),
            clock = Clock.System,
        )
        return CallBlockerImpl(
            dispatcherProvider = dispatchers,
            callBlockerDao = dao,
            clock = Clock.System,
            configDao = configDao,
            blockedCallPrefixesConfigKey = BlockedCallPrefixesConfigKey(json),
            roleChecker = object : RoleChecker {
                override fun observeRoleGranted(): Flow<Boolean> = flowOf(true)
            },
            analytics = Analytics(emptySet()),
        )
    }

    @After
    fun tearDown() = driver.close()

    @Test
    fun blocksOnlyNumbersStartingWithAConfiguredPrefixAndRecordsThem() = runBlocking {
        val blocker = blocker("""["999","90512"]""")
        blocker.setup()
        blocker.onRoleGranted()
        withTimeout(5_000) { blocker.state.first { it is CallBlocker.State.Enabled } }

        assertTrue(blocker.isCallBlocked("+421 999 123 456"))
        assertTrue(blocker.isCallBlocked("0905 123 456"))
        assertFalse(blocker.isCallBlocked("0905 111 222"))
        // Text that is no Slovak number is never blocked, whatever the prefixes.
        assertFalse(blocker.isCallBlocked("999"))

        val recorded = withTimeout(5_000) { blocker.getBlockedCalls().first { it.size == 2 } }
        assertEquals(setOf("999123456", "905123456"), recorded.map { it.msisdn.value }.toSet())
        blocker.clear()
    }

    @Test
    fun blocksNothingUntilEnabledAndNothingOnceDenied() = runBlocking {
        val blocker = blocker(null) // default prefix list: 999
        blocker.setup()
        assertEquals(CallBlocker.State.NotRequested, withTimeout(5_000) { blocker.state.first { it != null } })
        assertFalse(blocker.isCallBlocked("0999 123 456"))

        blocker.onRoleDenied()
        withTimeout(5_000) { blocker.state.first { it == CallBlocker.State.Disabled } }
        assertFalse(blocker.isCallBlocked("0999 123 456"))

        blocker.onRoleGranted()
        withTimeout(5_000) { blocker.state.first { it is CallBlocker.State.Enabled } }
        assertTrue(blocker.isCallBlocked("0999 123 456"))
        blocker.clear()
    }
}

/**
 * Holds the blocker's enabled flag; only the boolean members are used by the DAO.
 */
private class InMemoryKeyValueStore : KeyValueStore {
    private val booleans = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    override fun observeBoolean(key: String): Flow<Boolean?> = booleans.map { it[key] }
    override fun putBoolean(key: String, value: Boolean) {
        booleans.value = booleans.value + (key to value)
    }

    override fun wasAlreadyLogged(): Boolean = false
    override fun getLong(key: String): Long = 0
    override fun <T> getObject(key: String, serializer: KSerializer<T>): T? = null
    override fun getString(key: String): String? = null
    override fun isEmpty(): Boolean = booleans.value.isEmpty()
    override fun <T> observeObject(key: String, serializer: KSerializer<T>): Flow<T?> = flowOf(null)
    override fun observeString(key: String): Flow<String?> = flowOf(null)
    override fun putLong(value: Long, key: String) {}
    override fun <T> putObject(key: String, value: T?, serializer: KSerializer<T>) {}
    override fun putString(key: String, value: String) {}
    override fun remove(key: String) {
        booleans.value = booleans.value - key
    }
}
