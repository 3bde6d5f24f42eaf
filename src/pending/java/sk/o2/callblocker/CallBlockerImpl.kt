package sk.o2.callblocker

import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import sk.o2.analytics.Analytics
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.firstNotNull
import sk.o2.base.ext.resultOf
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.msisdn.parseSecondary
import sk.o2.scoped.BaseScoped

class CallBlockerImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val callBlockerDao: CallBlockerDao,
    private val clock: Clock,
    private val configDao: ConfigDao,
    private val blockedCallPrefixesConfigKey: BlockedCallPrefixesConfigKey,
    private val roleChecker: RoleChecker,
    private val analytics: Analytics,
) : CallBlocker, BaseScoped(dispatcherProvider.io) {

    private val stateFlow = MutableStateFlow<CallBlocker.State?>(null)

    override suspend fun shouldBlockIncomingCall(phoneNumber: String): Boolean =
        withContext(dispatcherProvider.io) {
            // Any exception during the check yields false, so an error never blocks a call.
            when (val result = resultOf { doShouldBlockIncomingCall(phoneNumber) }) {
                is Ok -> result.value
                is NotOk -> false
            }
        }

    override fun enable() {
        scope.launch { callBlockerDao.setEnabled(true) }
    }

    override fun disable() {
        scope.launch { callBlockerDao.setEnabled(false) }
    }

    override val state: Flow<CallBlocker.State?>
        get() = stateFlow

    override val blockedCalls: Flow<List<BlockedCall>>
        get() = callBlockerDao.blockedCalls

    override fun setup() {
        scope.launch {
            callBlockerDao
                .isEnabled
                .flatMapLatest {
                    when (it) {
                        // A null flag means enable() or disable() has never been stored.
                        null -> flowOf(CallBlocker.State.NotRequested)
                        false -> flowOf(CallBlocker.State.Disabled)
                        true ->
                            roleChecker.hasRole().map { hasRole ->
                                CallBlocker.State.Enabled(hasRole)
                            }
                    }
                }
                .collect { stateFlow.value = it }
        }

        scope.launch {
            // Blocked calls older than 180 days are removed
            val maxAgeMillis = 180.days.inWholeMilliseconds
            // The cutoff is now minus 15,552,000,000 ms, checked once per setup() call.
            callBlockerDao.deleteOlderThan(clock.toEpochMillis() - maxAgeMillis)
        }
    }

    private suspend fun doShouldBlockIncomingCall(phoneNumber: String): Boolean {
        // This suspends until setup() has published a first state. Enabled passes even when
        // hasRole is false, so the role does not gate blocking.
        if (stateFlow.firstNotNull() !is CallBlocker.State.Enabled) {
            return false
        }

        // Numbers that parseSecondary rejects are never blocked.
        val msisdn = parseSecondary(phoneNumber) ?: return false
        val prefixes = configDao.load(blockedCallPrefixesConfigKey)

        return when {
            // An empty prefix list blocks nothing.
            prefixes.any { msisdn.value.startsWith(it) } -> {
                analytics.trackEvent("call_blocked", null)
                callBlockerDao.insertBlockedCall(msisdn, clock.toEpochMillis())
                true
            }
            else -> false
        }
    }
}
