/*
 * Stateless singleton lambda that returns a new shared data info dialog controller each time it is
 * called.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.about.shareddata.Bundling2AboutSharedDataDialogController

internal object AboutSharedDataDialogFactory : () -> Controller {
  override fun invoke(): Controller {
    return Bundling2AboutSharedDataDialogController()
  }
}
