package sk.o2.dispatcherprovider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Exposes the main, IO and default coroutine dispatchers through one interface.
 */
interface DispatcherProvider {
    val main: MainCoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    /**
     * Makes the implementation set up the environment config.
     */
    fun initEnvironmentConfig()

    /**
     * Throws [IllegalStateException] when called off the main thread.
     */
    fun assertMainThread()
}
