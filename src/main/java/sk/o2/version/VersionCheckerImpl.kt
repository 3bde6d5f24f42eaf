/*
 * Keeps a supported flag by comparing the device's app version code with the server's minimum.
 * After setup, a check runs each time the foreground-and-online stream emits true. A false
 * emission cancels any check still running and stops updates until the next true. refresh forces a
 * check on the scope's context. isVersionSupported and supportedState both read the same state
 * flow.
 */
package sk.o2.version

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.o2.base.ext.doOnError
import sk.o2.base.ext.retryWithExponentialDelay
import sk.o2.base.ext.simpleFlow
import sk.o2.device.DeviceMetadataProvider
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.sync.InForegroundAndOnlineHelper

@ContributesBinding(scope = AppScope::class, binding = binding<VersionChecker>())
@ContributesIntoSet(scope = AppScope::class, binding = binding<Scoped>())
@SingleIn(AppScope::class)
@Inject
class VersionCheckerImpl(
    dispatcherProvider: DispatcherProvider,
    private val apiClient: VersionCheckApiClient,
    private val inForegroundAndOnlineHelper: InForegroundAndOnlineHelper,
    private val deviceMetadataProvider: DeviceMetadataProvider,
) : BaseScoped(dispatcherProvider.io),
    VersionChecker {
    /**
     * Starts true, so the app counts as supported until a check says otherwise.
     */
    private val _supportedState = MutableStateFlow(true)

    private suspend fun doVersionSupported(): Boolean {
        val supportedVersionCode = apiClient.minVersion()
        // Supported when the code is at least the minimum; for example, 41 against 42 is
        // unsupported and 42 is supported, while a -1 minimum passes any non-negative code.
        return (deviceMetadataProvider.getAppVersionCode() < supportedVersionCode).not()
    }

    override fun isVersionSupported(): Boolean {
        return _supportedState.value
    }

    override val supportedState: Flow<Boolean> = _supportedState

    /**
     * Runs on the scope's context; an API failure propagates to the caller and leaves the flag
     * unchanged.
     */
    override suspend fun refresh() = withContext(scope.coroutineContext) {
        _supportedState.value = doVersionSupported()
    }

    override fun setup() {
        scope.launch {
            inForegroundAndOnlineHelper.inForegroundAndOnline()
                .flatMapLatest { isOnline ->
                    if (!isOnline) {
                        emptyFlow()
                    } else {
                        simpleFlow {
                            doVersionSupported()
                        }
                            .doOnError { }
                            .retryWithExponentialDelay()
                    }
                }
                .collect {
                    _supportedState.value = it
                }
        }
    }
}
