/*
 * Stateless singleton lambda that builds a new tier upgrade success dialog controller each time it
 * is invoked.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.bundling.tierupgrade.TierUpgradeSuccessDialogController

internal object TierUpgradeSuccessDialogFactory : () -> Controller {
  override fun invoke(): Controller {
    return TierUpgradeSuccessDialogController()
  }
}
