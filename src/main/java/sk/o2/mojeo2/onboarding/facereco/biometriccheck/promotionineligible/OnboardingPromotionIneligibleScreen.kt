/*
 * Draws the dialog from view-model state and forwards its two buttons to the target controller's
 * Listener. OnboardingPromotionIneligibleScreen collects the state flow and adapts it into the
 * stateless PromotionIneligibleDialog, which fills a DialogContainer with localized texts and an
 * info icon.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible

import sk.o2.mojeo2.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
internal fun OnboardingPromotionIneligibleScreen(model: OnboardingPromotionIneligibleViewModel) {
  // Collecting the flow as state makes the dialog recompose each time the view model emits a new
  // value, for example when tariffListPrice goes from null to a number.
  val modelState by model.state.collectAsState()

  PromotionIneligibleDialog(
    tariffListPrice = modelState.tariffListPrice,
    onContinue = {
      model.dialogController.getTargetController<OnboardingPromotionIneligibleDialogController.Listener>()?.onContinueClicked()
    },
    onTerminate = {
      model.dialogController.getTargetController<OnboardingPromotionIneligibleDialogController.Listener>()?.onTerminateClicked()
    },
  )
}

@Composable
internal fun PromotionIneligibleDialog(tariffListPrice: Double?, onContinue: () -> Unit, onTerminate: () -> Unit) {
  DialogContainer(
    title = Texts.getText(R.string.onboarding_facereco_bc_summary_promo_inel_title),
    headerContent = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) },
    subtitle = tariffListPrice?.toString().orEmpty(),
    primaryLabel = Texts.getText(R.string.onboarding_facereco_bc_summary_promo_inel_change_tariff),
    secondaryLabel = Texts.getText(R.string.onboarding_facereco_bc_summary_promo_inel_terminate),
    onPrimaryClick = onContinue,
    onSecondaryClick = onTerminate,
    content = {},
  )
}
