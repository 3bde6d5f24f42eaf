/*
 * Holds one composable lambda that renders ScreenBody with a fixed title and subtitle string
 * resources, the alert card hidden, and empty handlers for the yes, ok, no and back taps.
 */
package sk.o2.mojeo2.registeredcard.consentdialog

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.R

/**
 * Kept internal, so only this module can reach previewContent.
 */
internal class ComposableSingletonsRegisterCardAndConsentDialogScreenKt {
  companion object {
    // Dialog content with no-op callbacks
    @JvmField
    val previewContent: @Composable () -> Unit = {
      ScreenBody(
        title = R.string.title_registration_card_and_deactivation_dialog,
        subtitle = R.string.sub_registration_card_and_deactivation_dialog,
        alertCardVisibility = false,
        yesButtonTap = {
        },
        okButtonTap = {
        },
        noButtonTap = {
        },
        onBackTap = {
        },
      )
    }
  }
}
