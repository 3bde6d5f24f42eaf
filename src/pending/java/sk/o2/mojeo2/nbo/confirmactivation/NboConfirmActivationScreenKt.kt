/*
 * Renders the activation confirmation dialog from the view model's state flow. While
 * activationType is null, nothing is drawn. Once it is set, four string resources are picked:
 * three are resolved to texts and the fourth is passed to the review content. Each button looks up
 * the dialog controller's target and, if one is found, calls the matching Listener method with the
 * model's ids.
 */
package sk.o2.mojeo2.nbo.confirmactivation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.base.Quadruple
import sk.o2.conductor.util.findTargetController
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.bundling.bundling.consents.review.ApprovalsReviewDialogContent
import sk.o2.text.Texts

@Composable
fun NboConfirmActivationScreen(model: NboConfirmActivationViewModel) {
    val state by model.state.collectAsState()
    // Returning early leaves the composition empty; it recomposes once the collected state gains
    // an activation type.
    val activationType = state.activationType ?: return

    // String resource ids: title, review content, confirm button, cancel button
    val (
        @StringRes titleTextRes,
        @StringRes reviewContentRes,
        @StringRes confirmButtonTextRes,
        @StringRes cancelButtonTextRes,
    ) = when (activationType) {
        // The when is an expression, so it must cover every ActivationType; SUBSCRIPTION shares
        // its confirm resource with CREDIT_TOP_UP and its cancel resource with OTHER.
        ActivationType.OTHER -> Quadruple(2131888340, 2131888339, 2131888336, 2131886615)
        ActivationType.CREDIT_TOP_UP -> Quadruple(2131887702, 2131887701, 2131886695, 2131886656)
        ActivationType.SUBSCRIPTION -> Quadruple(2131888338, 2131888337, 2131886695, 2131886615)
    }

    val titleText = Texts.derefText(titleTextRes)
    val confirmButtonText = Texts.derefText(confirmButtonTextRes)
    val cancelButtonText = Texts.derefText(cancelButtonTextRes)

    DialogContainer(
        title = titleText,
        confirmButtonText = confirmButtonText,
        cancelButtonText = cancelButtonText,
        onConfirmClicked = {
            val dialogController = model.dialogController.findTargetController() as NboConfirmActivationDialogController.Listener?
            dialogController?.onConfirmed(model.nboId, model.answerId)
        },
        onCancelClicked = {
            val dialogController = model.dialogController.findTargetController() as NboConfirmActivationDialogController.Listener?
            dialogController?.onCancelled()
        },
        reviewDialogContent = { ApprovalsReviewDialogContent(reviewContentRes) },
    )
}
