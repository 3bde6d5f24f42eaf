/*
 * Renders the error dialog from the view model's state. It picks the title and description texts
 * by error type and sends the acknowledge button to the controller's target Listener.
 */
package sk.o2.mojeo2.nbo.gift.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.R
import sk.o2.text.Texts

@Composable
internal fun GiftOfferingErrorDialogScreen(
    model: GiftOfferingErrorViewModel,
) {
    val state by model.state.collectAsState()
    // Only BONUS_ALREADY_USED gets the purchased-bonus texts; every other type shows the
    // offers-unavailable texts.
    val (titleStringRes, descStringRes) = when (state.errorType) {
        GiftOfferingErrorType.BONUS_ALREADY_USED -> R.string.nbo_bonus_purchased_popup_header to R.string.nbo_bonus_purchased_popup_description
        else -> R.string.nbo_offers_unavailable_popup_header to R.string.nbo_offers_unavailable_popup_description
    }

  DialogContainer(
    title = Texts.getText(titleStringRes),
    subtitle = Texts.getText(descStringRes),
    primaryLabel = Texts.getText(R.string.common_got_it_button),
    onPrimaryClick = { model.controller.getTargetController<GiftOfferingErrorDialogController.Listener>()?.onCloseRequested() },
    onSecondaryClick = null,
  ) {}
}
