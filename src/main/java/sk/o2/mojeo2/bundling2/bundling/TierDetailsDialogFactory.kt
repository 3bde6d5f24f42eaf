/*
 * Captures one tier id at construction and passes it to each new tier details dialog controller it
 * creates.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.tierdetails.Bundling2TierDetailsDialogController

internal class TierDetailsDialogFactory(
  private val tierId: String
) : () -> Controller {
  override fun invoke(): Controller {
    return Bundling2TierDetailsDialogController(tierId)
  }
}
