/*
 * A no-op function over a tier id; the argument is unused.
 */
package sk.o2.mojeo2.bundling.bundling

import sk.o2.mojeo2.bundling.Bundling

internal class BundlingScreenTierIdLambda4 : Function1<Bundling.TierId, Unit> {
    override fun invoke(tierId: Bundling.TierId) {

    }
}
