/*
 * Supplies a dialog controller on demand. Each invocation returns either a text dialog targeted at
 * the bundling controller, or a tier details dialog built from a bundle that holds the tier id.
 */
package sk.o2.mojeo2.bundling.bundling

import android.os.Bundle
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.about.tier.BundlingTierDetailsDialogController
import sk.o2.text.Texts

// Creates one of two dialog controllers, selected by [kind].
class BundlingDialogSupplier(
    val kind: Int,
    val target: Any,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Any kind other than 0 takes the else branch, so target must then be a String. A wrong
        // pairing fails at the cast with ClassCastException.
        0 -> {
            val controller = target as BundlingController
            val dialog = controllerRegistryOf(controller).createTextController(Texts.get(2131886567))
            dialog.targetController = controller
            dialog
        }
        else -> {
            val tierId = target as String
            val bundle = Bundle()
            bundle.putId("arg.tier_id", Bundling.TierId(tierId))
            BundlingTierDetailsDialogController(bundle)
        }
    }
}
