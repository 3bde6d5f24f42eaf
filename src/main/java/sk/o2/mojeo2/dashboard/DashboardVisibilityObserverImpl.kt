/*
 * Turns the controller's lifecycle callbacks into a state flow. setup launches a collector on the
 * main-dispatcher scope that registers a lifecycle observer. Each resume or pause event becomes
 * the new isForeground value, and the observer is removed when collection is cancelled.
 */
package sk.o2.mojeo2.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.scoped.BaseScoped

// Tracks whether the dashboard controller's lifecycle is resumed (true) or paused (false).
class DashboardVisibilityObserverImpl(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: DashboardController,
) : BaseScoped(dispatcherProvider.main), DashboardVisibilityObserver {

    /**
     * Starts at false, so readers see not-foreground until the first onResume arrives.
     */
    val isForeground = MutableStateFlow(false)

    override fun setup() {
        scope.launch {
            callbackFlow {
                val listener = object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        trySend(true)
                    }

                    override fun onPause(owner: LifecycleOwner) {
                        trySend(false)
                    }
                }
                controller.lifecycle.addObserver(listener)
                // Keeps the flow open, and unregisters the listener once the collecting coroutine
                // is cancelled.
                awaitClose {
                    controller.lifecycle.removeObserver(listener)
                }
            }.collect { isVisible -> isForeground.value = isVisible }
        }
    }
}
