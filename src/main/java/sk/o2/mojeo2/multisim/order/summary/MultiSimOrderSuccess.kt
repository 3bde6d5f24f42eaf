/*
 * The result of a submitted order, holding its category id and chosen SIM type.
 */
package sk.o2.mojeo2.multisim.order.summary

import sk.o2.mojeo2.multisim.MultiSim

data class MultiSimOrderSuccess(
    val categoryId: String,
    val simType: MultiSim.SimType,
)
