/*
 * Renders the promotion highlight as a dialog whose title and message come from the view model's
 * state, shown as empty text when null. Its single primary button calls dismiss on the model's
 * dialog controller. There is no secondary button, and the content slot is empty.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun OnboardingPromotionHighlightScreen(
    model: OnboardingPromotionHighlightViewModel,
) {
    val state by model.state.collectAsState()

    PromotionDialog(
        title = state.title.orEmpty(),
        message = state.message.orEmpty(),
        onClose = model.dialogController::dismiss,
    )
}

@Composable
fun PromotionDialog(
    title: String,
    message: String,
    onClose: () -> Unit,
) {
    DialogContainer(
        title = title,
        subtitle = message,
        primaryLabel = Texts.fromResource(2131886656),
        onPrimaryClick = onClose,
        onSecondaryClick = null,
    ) {}
}
