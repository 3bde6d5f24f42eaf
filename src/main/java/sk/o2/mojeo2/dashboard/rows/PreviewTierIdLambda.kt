/*
 * A tier click handler that ignores the tier id it is given.
 */
package sk.o2.mojeo2.dashboard.rows

import sk.o2.mojeo2.bundling.Bundling

internal object PreviewTierIdLambda : (Bundling.TierId) -> Unit {
    override fun invoke(it: Bundling.TierId) { }
}
