@file:JvmName("AuthRepositoryImplKt")

package sk.o2.auth

import kotlinx.coroutines.withTimeout

/**
 * Throws TimeoutCancellationException if block runs longer than 2000 ms, which is 2 seconds.
 */
private suspend fun safe(
    block: suspend () -> Unit
): Unit = withTimeout(2000) {
    block()
}
