/*
 * Stores the user's network benchmarking choice as a boolean in the key-value store, exposes it as
 * a State flow, and in setup drives Raltatia from that choice and the granted permissions. enable
 * and disable write the flag on the scope built from the IO dispatcher, and state maps the flag to
 * a State after a leading null. Raltatia follows changes only after setup has run, and each
 * activate or deactivate decision is deduplicated before it reaches Raltatia.
 */
package sk.o2.networkbenchmarker

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.networkbenchmarker.raltatia.Raltatia
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.SystemPermissionStore

/**
 * One instance per app scope, bound both as NetworkBenchmarker and into the set of Scoped.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<NetworkBenchmarker>())
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@Inject
public class NetworkBenchmarkerImpl(
    provider: DispatcherProvider,
    public val raltatia: Raltatia,
    public val keyValueStore: KeyValueStore,
    public val systemPermissionStore: SystemPermissionStore
) : BaseScoped(provider.io), NetworkBenchmarker {

    // A missing stored value means the user has not been asked yet.
    override val state: Flow<NetworkBenchmarker.State?> by lazy {
        // The same key string is written by enable and disable, so renaming it in one place alone
        // would split reads from writes.
        keyValueStore.observeBoolean("network_benchmark_enabled")
            .map<Boolean?, NetworkBenchmarker.State?> { enabled ->
                when (enabled) {
                    null -> NetworkBenchmarker.State.NOT_REQUESTED
                    true -> NetworkBenchmarker.State.ENABLED
                    false -> NetworkBenchmarker.State.DISABLED
                }
            }
            .onStart { emit(null) }
    }

    /**
     * The write is launched without waiting, so this returns before the value is stored, and state
     * shows it only once the store emits the new value.
     */
    override fun disable() {
        scope.launch {
            (keyValueStore.putBoolean("network_benchmark_enabled", false))
        }
    }

    override fun enable() {
        scope.launch {
            (keyValueStore.putBoolean("network_benchmark_enabled", true))
        }
    }

    /**
     * Each call launches another collector on scope, so calling this more than once would drive
     * Raltatia from parallel collectors.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun setup() {
        scope.launch {
            // Each state change cancels the previous permission flow, so only the latest setting
            // controls Raltatia.
            state.flatMapLatest { state ->
                // Benchmarking needs a location permission and the phone state permission.
                when (state) {
                    // Emits nothing, so Raltatia is neither activated nor deactivated until a
                    // stored choice exists; this also covers the null emitted before the stored
                    // value arrives.
                    NetworkBenchmarker.State.NOT_REQUESTED, null -> emptyFlow()
                    // Coarse location can stand in for fine: fine=false, coarse=true, phone=true
                    // gives true, while phone=false gives false whatever the location. combine
                    // emits only after all three flows have emitted once.
                    NetworkBenchmarker.State.ENABLED -> (combine(
                        systemPermissionStore.isPermissionGranted(SystemPermission.FINE_LOCATION),
                        systemPermissionStore.isPermissionGranted(SystemPermission.COARSE_LOCATION),
                        systemPermissionStore.isPermissionGranted(SystemPermission.READ_PHONE_STATE)
                    ) { locationFine, locationCoarse, phoneState -> (locationFine || locationCoarse) && phoneState })
                    // Deactivates Raltatia even when every permission is granted.
                    NetworkBenchmarker.State.DISABLED -> flowOf(false)
                }
            }.distinctUntilChanged().collectLatest { requiredPermissionsGranted ->
                when {
                    (requiredPermissionsGranted) -> raltatia.activate()
                    else -> raltatia.deactivate()
                }
            }
        }
    }
}
