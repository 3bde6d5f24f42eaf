/*
 * Keeps an app-wide foreground flag. Setup collects the process lifecycle's start and stop events
 * on the main dispatcher and writes them into a state flow that getForegroundState exposes. A
 * single instance per app scope is bound both as AppVisibilityManager and into the Scoped set.
 */
package sk.o2.sync

import androidx.lifecycle.ProcessLifecycleOwner
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import dev.zacsweers.metro.binding

@ContributesBinding(AppScope::class, binding = binding<AppVisibilityManager>())
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(AppScope::class)
class AppVisibilityManagerImpl(
    dispatcherProvider: DispatcherProvider,
) : BaseScoped(dispatcherProvider.main),
    AppVisibilityManager {
    /**
     * Starts false, so readers see background until the first onStart arrives. A state flow skips
     * repeated equal values and gives new collectors the latest value at once.
     */
    private val mutableForegroundState = MutableStateFlow(false)

    override fun getForegroundState(): Flow<Boolean> = mutableForegroundState

    override fun setup() {
        scope.launch {
            ProcessLifecycleOwner
                .get()
                .lifecycle
                .inForeground()
                .collect {
                    mutableForegroundState.value = it
                }
        }
    }
}
