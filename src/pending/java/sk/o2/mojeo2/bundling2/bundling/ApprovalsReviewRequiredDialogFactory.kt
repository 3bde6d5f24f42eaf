/*
 * Builds the approvals review dialog and sets the bundling screen as its target controller;
 * Bundling2Controller implements this dialog's Listener.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.bundling.consents.review.ApprovalsReviewRequiredDialogController

internal class ApprovalsReviewRequiredDialogFactory(
  private val target: Bundling2Controller
) : () -> Controller {
  override fun invoke(): Controller {
    return ApprovalsReviewRequiredDialogController().apply {
      setTargetController(target)
    }
  }
}
