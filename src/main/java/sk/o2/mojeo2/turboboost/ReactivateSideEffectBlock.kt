/*
 * Binds one Reactivate side effect to a suspending block; invoking it calls the block with that
 * effect's service id.
 */
package sk.o2.mojeo2.turboboost

import sk.o2.mojeo2.turboboost.reducer.SideEffect
import sk.o2.services.ServiceId

internal class ReactivateSideEffectBlock(
    private val block: suspend (ServiceId) -> Unit,
    private val action: SideEffect.Reactivate) {

    suspend operator fun invoke() = block(action.id)
}
