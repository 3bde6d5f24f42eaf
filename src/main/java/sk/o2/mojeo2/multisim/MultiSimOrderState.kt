/*
 * Serializable multi-SIM order state: a required category and an optional SIM type.
 */
package sk.o2.mojeo2.multisim

import kotlinx.serialization.Serializable

@Serializable
data class MultiSimOrderState(
    val categoryId: MultiSim.Category.Id,
    val simType: MultiSim.SimType? = null,
)
