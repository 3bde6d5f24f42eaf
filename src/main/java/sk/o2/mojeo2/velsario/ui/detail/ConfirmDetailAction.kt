/*
 * Handler for the activation button: it reads the loaded detail from the view model state and
 * opens a dialog on the controller's router. Without an email it opens the missing-email dialog;
 * otherwise it opens a confirmation dialog built from the detail's name, price, change-fee info
 * and email.
 */
package sk.o2.mojeo2.velsario.ui.detail

import sk.o2.conductor.DialogController
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.intro.consent.ConfirmActivationAction

internal class ConfirmDetailAction(private val viewModel: VelsaRioDetailViewModel) :
    () -> Unit {

  override fun invoke() {
    val controller = viewModel.controller
    // While no detail has loaded, a tap does nothing.
    val detail = viewModel.state.value.detail ?: return
    val email = detail.email
    // Inside the else branch email is smart-cast to non-null, so the confirmation receives a real
    // address; each dialog is shown under its own tag, "missing_email" or "confirm".
    if (email == null) {
      controller.router.showIfAbsent("missing_email") { VelsaRioDialogProvider(controller).invoke() as DialogController }
    } else {
      val insuranceName = detail.insuranceName
      val price = detail.price
      val changeFeeInfo = detail.changeFeeInfo
      controller.router.showIfAbsent("confirm") {
          ConfirmActivationAction.OnConfirmationScreen(
              name = insuranceName,
              price = price,
              changeFeeInfo = changeFeeInfo,
              email = email,
              velsaRioDetailController = controller
          ).invoke() as DialogController
      }
    }
  }
}
