/*
 * Stateless singleton lambda that builds a new roaming data info dialog controller on every
 * invocation.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.about.roaming.AboutRoamingDataDialogController

internal object AboutRoamingDataDialogFactory : () -> Controller {
  override fun invoke(): Controller {
    return AboutRoamingDataDialogController()
  }
}
