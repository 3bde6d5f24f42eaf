package sk.o2.mojeo2.dashboard.turboboost

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import sk.o2.mojeo2.turboboost.TurboBooster

// Emits each error and clears it again after three seconds.
@OptIn(ExperimentalCoroutinesApi::class)
private fun Flow<TurboBooster.Error>.autoClearingError(): Flow<TurboBooster.Error?> =
    transformLatest { error ->
        emit(error)
            .also { delay(3000) }
            .also { emit(null) }
    }
