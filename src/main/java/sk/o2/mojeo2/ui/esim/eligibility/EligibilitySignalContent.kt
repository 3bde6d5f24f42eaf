/*
 * Turns the eligibility screen's Signal of Status into a lambda of the type AnimatedContent takes
 * as content, so each switch between signal states is animated. A spinner covers the states with
 * no result. Success is dispatched on the Status subtype. Fail shows inline error details with a
 * reload action.
 */
package sk.o2.mojeo2.ui.esim.eligibility

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlin.NoWhenBranchMatchedException

import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.mojeo2.base.composables.circularProgressBox
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityViewModel.State.Status
import sk.o2.text.Texts

/**
 * Only the installation case reads anything from state, its email details. Each callback goes
 * straight to the case that uses it, and onRetry is shared by the installation and
 * unsupported-device screens.
 */
internal fun EligibilitySignalContent(
  state: EsimInstallationEligibilityViewModel.State,
  onRetry: () -> Unit,
  onInstall: () -> Unit,
  onClose: () -> Unit,
  onVerifyEmail: () -> Unit,
  onReload: () -> Unit,
): @Composable AnimatedContentScope.(Signal<Status>) -> Unit = {
  when (it) {
    // Both states that have no result yet show the same spinner.
    Loading, Uninitialized -> circularProgressBox()

    is Success -> when (val status = it.value) {
      is Status.Installation -> OptionsContent(state.emailDetails, status.installable, onRetry, onInstall)

      is Status.UnsupportedDevice -> ConfirmContent(onRetry, onClose)

      is Status.AttemptsExceeded -> {
        // The header text depends on which kind of attempt limit was exceeded
        val textRes = when (status.period.ordinal) {
          // Keyed on enum declaration order, so reordering the time periods swaps the header
          // text.
          0 -> 2131887741
          1 -> 2131887743
          else -> throw NoWhenBranchMatchedException()
        }
        HeaderContent(Texts.getText(textRes), onClose)
      }

      is Status.UnverifiedEmail -> InfoContent(onVerifyEmail)
    }

    is Fail -> InlineErrorDetailsView(Modifier.statusBarsPadding(), it.throwable.toErrorDetails(), onReload)
  }
}
