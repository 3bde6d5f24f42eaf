/*
 * After a card registration succeeds, reloads the latest card and then either continues a pending
 * ComfortPay activation or shows a success dialog. handle first records whether a card existed,
 * then shows loading while LatestRegisteredCardLoader syncs and reads the card. It then builds a
 * masked card label and chooses between the ComfortPay confirmation and a change-card or
 * register-card dialog. pushSuccessDialog keeps at most one dialog per tag on the back stack.
 */
package sk.o2.mojeo2.registeredcard

import com.bluelinelabs.conductor.Router
import java.util.Locale
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.registeredcard.successdialog.DialogType
import sk.o2.mojeo2.registeredcard.successdialog.RegisterCardSuccessDialogController
import sk.o2.payment.ui.registeredcard.RegisteredCardState
import sk.o2.permissions.Permission
import sk.o2.registeredcard.CardType
import sk.o2.registeredcard.cardTypeOf
import sk.o2.text.Texts

internal class RegisterCardSuccessHandler(
  private val viewModel: RegisteredCardViewModel,
) {
  suspend fun handle() {
    with(viewModel) {
      val controller = registeredCardController
      val state = paymentViewModel.mutableState
      val currentState = state.value
      // This is read before the reload, so it reflects the card state from before this
      // registration. It decides between the change-card and register-card dialogs.
      val wasRegistered = currentState.cardState is RegisteredCardState.HasCard
      paymentViewModel.updateState { copy(isLoading = true) }
      val result = resultOf { LatestRegisteredCardLoader(viewModel)() }
      paymentViewModel.updateState { copy(isLoading = false) }
      // Any result other than Ok gives a null card, and so a null cardNumber is passed to the
      // dialog.
      val newLatestCard = if (result is Ok) result.value else null
      val cardNumber = newLatestCard?.let { registeredCard ->
        val cardType = cardTypeOf(registeredCard)
        // Known issuers get their uppercased issuer label, three masked groups and the end digits.
        // An unknown issuer gets only the masked groups and digits. An inactive card gives an
        // empty string, not null.
        when (cardType) {
          is CardType.MasterCard -> Texts.getText(2131888465).uppercase(Locale.ROOT) +
            " \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + cardType.endDigits
          is CardType.Maestro -> Texts.getText(2131888464).uppercase(Locale.ROOT) +
            " \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + cardType.endDigits
          is CardType.Visa -> Texts.getText(2131888466).uppercase(Locale.ROOT) +
            " \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + cardType.endDigits
          is CardType.UnknownIssuer -> "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + cardType.endDigits
          is CardType.Inactive -> ""
        }
      }
      val currentComfortPayState = mutableState.value.comfortPayState
      // Activation counts as in progress only when ComfortPay state exists, is Inactive, is not
      // processing and has permission granted. In that case the confirmation is launched and no
      // success dialog is shown.
      val isComfortPayActivationInProgress = currentComfortPayState != null &&
        currentComfortPayState.status is RegisteredCardViewModel.State.ComfortPayState.Status.Inactive &&
        !currentComfortPayState.isProcessing &&
        currentComfortPayState.permission == Permission.GRANTED
      if (isComfortPayActivationInProgress) {
        launchComfortPayActivationConfirmation(false)
      } else {
        val router = controller.router
        when {
          wasRegistered -> pushSuccessDialog(
            router = router,
            tag = "change_card_success_dialog",
            dialogType = DialogType.CHANGE_CARD,
            cardNumber = cardNumber
          )
          else -> pushSuccessDialog(
            router = router,
            tag = "register_card_success_dialog",
            dialogType = DialogType.REGISTER_CARD,
            cardNumber = cardNumber
          )
        }
      }
    }
  }

  private fun pushSuccessDialog(
    router: Router,
    tag: String,
    dialogType: DialogType,
    cardNumber: String?,
  ) {
    // The push is skipped when a controller with the same tag is already on the back stack, so
    // repeated calls don't stack duplicate dialogs.
    val alreadyPresent = router.backstack.any { route -> route.tag == tag }
    if (!alreadyPresent) {
      router.pushController(
        RegisterCardSuccessDialogController(dialogType, cardNumber).buildTransaction(tag)
      )
    }
  }
}
