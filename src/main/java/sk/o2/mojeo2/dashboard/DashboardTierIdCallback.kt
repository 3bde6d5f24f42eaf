/*
 * Function object that takes a bundling tier id; invoking it has no effect.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.mojeo2.bundling.Bundling

internal class DashboardTierIdCallback : (Bundling.TierId) -> Unit {
    override fun invoke(tierId: Bundling.TierId) {
    }
}
