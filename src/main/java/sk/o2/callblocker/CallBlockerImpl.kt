/*
 * Decides whether an incoming call is blocked and publishes the blocker's state. setup must run
 * first: it turns the dao's stored flag, plus the role observer when enabled, into stateFlow, and
 * deletes old blocked-call records. isCallBlocked reads that state, then matches the parsed number
 * against configured prefixes and records each blocked call.
 */
package sk.o2.callblocker

import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

internal class CallBlockerImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val callBlockerDao: CallBlockerDao,
    private val clock: Clock,
    private val configDao: ConfigDao,
    private val blockedCallPrefixesConfigKey: BlockedCallPrefixesConfigKey,
    private val roleChecker: RoleChecker,
    private val analytics: Analytics,
) : CallBlocker, BaseScoped(dispatcherProvider.io) {

    /**
     * Stays null until setup's collector emits; afterwards it holds the state derived from the
     * latest dao flag.
     */
    private val stateFlow = MutableStateFlow<CallBlocker.State?>(null)

    override suspend fun isCallBlocked(phoneNumber: String): Boolean =
        withContext(dispatcherProvider.io) {
            // The NotOk branch answers false, so a failed check lets the call through.
            when (val result = resultOf { doShouldBlockIncomingCall(phoneNumber) }) {
                is Ok -> result.value
                is NotOk -> false
            }
        }

    fun enable() {
        // Launched without waiting, so state changes only once the dao's isEnabled flow emits the
        // new flag.
        scope.launch { callBlockerDao.setEnabled(true) }
    }

    fun disable() {
        scope.launch { callBlockerDao.setEnabled(false) }
    }

    // The role request itself is started by the screen; asking for it stores the choice to block.
    override fun requestRole() = enable()

    override fun onRoleGranted() = enable()

    override fun onRoleDenied() = disable()

    // Called when the user turns blocking off.
    override fun refresh() = disable()

    override val state: Flow<CallBlocker.State?>
        get() = stateFlow

    override fun getBlockedCalls(): Flow<List<BlockedCall>> = callBlockerDao.blockedCalls()

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun setup() {
        scope.launch {
            callBlockerDao
                .isEnabled
                .flatMapLatest {
                    when (it) {
                        // A null flag means blocking was never requested or denied.
                        null -> flowOf(CallBlocker.State.NotRequested)
                        false -> flowOf(CallBlocker.State.Disabled)
                        true ->
                            roleChecker.observeRoleGranted().map { hasRole ->
                                CallBlocker.State.Enabled(hasRole)
                            }
                    }
                }
                .collect { stateFlow.value = it }
        }

        scope.launch {
            // Blocked calls older than 180 days are removed
            val maxAgeMillis = 180.days.inWholeMilliseconds
            // With now at 1,000,000,000,000 ms, the cutoff is 1,000,000,000,000 − 15,552,000,000 =
            // 984,448,000,000.
            callBlockerDao.deleteOlderThan(clock.toEpochMillis() - maxAgeMillis)
        }
    }

    private suspend fun doShouldBlockIncomingCall(phoneNumber: String): Boolean {
        // Enabled(false) still passes this check, so whether the role is held does not gate
        // blocking here.
        if (stateFlow.firstNotNull() !is CallBlocker.State.Enabled) {
            return false
        }

        // Numbers that parseSecondary cannot parse are never blocked.
        val msisdn = parseSecondary(phoneNumber) ?: return false
        val prefixes = configDao.load(blockedCallPrefixesConfigKey)

        return when {
            // An empty prefix list blocks nothing; a match both sends analytics and stores the
            // call with the current time.
            prefixes.any { msisdn.value.startsWith(it) } -> {
                analytics.trackEvent("call_blocked", null)
                callBlockerDao.insertBlockedCall(msisdn, clock.toEpochMillis())
                true
            }
            else -> false
        }
    }
}
