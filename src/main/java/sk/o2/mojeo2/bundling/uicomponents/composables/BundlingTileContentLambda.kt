/*
 * A click handler for tier ids that ignores the id it receives and does nothing.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import kotlin.Unit
import kotlin.jvm.functions.Function1

import sk.o2.mojeo2.bundling.Bundling

internal class BundlingTileContentLambda : Function1<Bundling.TierId, Unit> {
    override fun invoke(tierId: Bundling.TierId) {
        // No-op click handler.
    }
}
