/*
 * Supplies kotlinx coroutine dispatchers: immediate Main for main, and the standard IO and Default
 * pools.
 */
package sk.o2.base.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfigHolder

class DispatcherProviderImpl : DispatcherProvider {
    /**
     * Only requires the app context from EnvironmentConfigHolder; no dispatcher is created here.
     */
    override fun initialize() {
        EnvironmentConfigHolder.requireAppContext()
    }

    override val main: MainCoroutineDispatcher
        get() = Dispatchers.Main.immediate
    override val io: CoroutineDispatcher
        get() = Dispatchers.IO
    override val default: CoroutineDispatcher
        get() = Dispatchers.Default
}
