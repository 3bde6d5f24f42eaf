/*
 * Runs one of two actions, chosen by arity: for 0 it returns a copy of the dashboard state holding
 * this order. Any other arity opens the order's detail through the registry.
 */
package sk.o2.mojeo2.intro.dashboard.ui

import kotlin.jvm.functions.Function1
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.trackedorder.TrackedOrder

class IntroDashboardActions(val order: TrackedOrder, val arity: Int) : Function1<Any?, Any?> {

    override fun invoke(intent: Any?): Any? =
        when (arity) {
            0 -> {
                // The cast throws ClassCastException if the argument is not a State.
                intent as IntroDashboardViewModel.State
                intent.copy(trackedOrder = order)
            }

            else -> {
                intent as ControllerRegistry
                intent.openOrderDetail(order, false)
            }
        }
}
