package sk.o2.base

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.scheduling.DefaultIoScheduler
import kotlinx.coroutines.scheduling.DefaultScheduler

/**
 * Exposes the concrete kotlinx scheduler types, not the general CoroutineDispatcher type.
 */
interface DispatcherProvider {

    val default: DefaultScheduler

    val main: MainCoroutineDispatcher

    val io: DefaultIoScheduler

    fun initialize()
}
