/*
 * Builds a cold flow that emits one Unit and then completes.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun unitFlow(): Flow<Unit> =
    flow {
        emit(Unit)
    }
