/*
 * Exposes a flow of Async-wrapped nullable MultiSimOrder state and a suspending refresh.
 */
package sk.o2.mojeo2.multisim

import kotlinx.coroutines.flow.Flow

interface MultiSimOrderRepository {
    val state: Flow<Async<MultiSimOrder?, Unit>>
    suspend fun refresh()
}
