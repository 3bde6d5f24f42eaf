/*
 * Provides a cold countdown flow, so each collector starts its own timer from 30.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits 30 down to 0, one value per second.
@Suppress("MagicNumber")
internal fun countDownFlow(): Flow<Long> =
    flow {
        var countDown = 30L
        while (countDown > -1) {
            emit(countDown)
            // The delay comes after each emit, so the flow completes about one second after
            // emitting 0, roughly 31 seconds in all.
            delay(1000)
            countDown--
        }
    }
