package sk.o2.mojeo2.tariffchange.ui.change.success

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

/**
 * This overload takes only the callback, so it can be previewed or reused without a view model.
 */
@Composable
fun TariffChangeSuccessDialogScreen(onCloseClick: () -> Unit) {
  DialogContainer(
    title = Texts.getText(R.string.tcs_switch_done_title),
    icon = { ClearIcon() },
    body = {
      BodyMedium(
        text = Texts.getText(R.string.cpb_subscription_change_title),
        color = O2Theme.colors.contentPositive,
      )
    },
    closeText = Texts.getText(R.string.common_ok),
    isCloseable = false,
    onCloseClick = onCloseClick,
  )
}

/**
 * Routes the OK button to the view model's close handler.
 */
@Composable
fun TariffChangeSuccessDialogScreen(model: TariffChangeSuccessDialogViewModel) {
  TariffChangeSuccessDialogScreen(
    onCloseClick = model::closeClicked,
  )
}
