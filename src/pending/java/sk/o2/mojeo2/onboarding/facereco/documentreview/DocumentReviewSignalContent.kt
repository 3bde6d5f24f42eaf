/*
 * Renders the body of the document review screen from the form's loading signal. It shows a
 * progress indicator before data arrives, the review form once it has loaded, and an inline error
 * with retry if loading failed. The screen's state and all callbacks are captured at construction
 * and forwarded unchanged to ReviewContent, so invoke only picks the branch.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.facereco.documentreview.DocumentReviewCountryUpdate
import sk.o2.facereco.documentreview.DocumentReviewForm
import sk.o2.facereco.documentreview.DocumentReviewViewModel
import sk.o2.mojeo2.base.composables.circularProgressBox
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.utils.toErrorDetails

/**
 * state supplies only the isSending flag here; the form's images and fields come from the signal
 * itself.
 */
class DocumentReviewSignalContent(
    private val state: DocumentReviewViewModel.State,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onFieldChanged: (FieldAction) -> Unit,
    private val onNextClick: (DocumentReviewInputField) -> Unit,
    private val onBackClick: (DocumentReviewInputField) -> Unit,
    private val onCameraClick: (DocumentReviewInputField) -> Unit,
    private val onHelpClick: () -> Unit,
    private val onDateChanged: (DateInputAction) -> Unit,
    private val onCountryClick: (DocumentReviewCountryUpdate) -> Unit,
    private val onDismiss: (DocumentReviewDismissAction) -> Unit,
    private val onSubmitClick: (DocumentReviewInputUpdate) -> Unit,
    private val onIssuingCountryClick: (DocumentReviewCountryUpdate) -> Unit,
    private val onCitizenshipClick: (DocumentReviewCountryUpdate) -> Unit,
    private val onDocumentNumberChanged: (DocumentNumberAction) -> Unit,
    private val onErrorDismiss: () -> Unit,
    private val onErrorRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        signal: Signal<DocumentReviewForm>,
    ) = when (signal) {
        // Uninitialized is treated like Loading, so a signal that has not started yet also shows
        // the spinner.
        Loading, Uninitialized -> circularProgressBox()
        is Success -> {
            // There are two retry paths: onRetry is handed to the loaded form, while onErrorRetry
            // is used only by the failure view below. Likewise, onErrorDismiss reaches
            // ReviewContent but plays no part on failure.
            ReviewContent(
                images = signal.value.images,
                fields = signal.value.fields,
                isSending = state.isSending,
                onRetry = onRetry,
                onRefresh = onRefresh,
                onFieldChanged = onFieldChanged,
                onNextClick = onNextClick,
                onBackClick = onBackClick,
                onCameraClick = onCameraClick,
                onHelpClick = onHelpClick,
                onDateChanged = onDateChanged,
                onCountryClick = onCountryClick,
                onDismiss = onDismiss,
                onSubmitClick = onSubmitClick,
                onIssuingCountryClick = onIssuingCountryClick,
                onCitizenshipClick = onCitizenshipClick,
                onDocumentNumberChanged = onDocumentNumberChanged,
                onErrorDismiss = onErrorDismiss,
            )
        }
        is Fail -> InlineErrorDetailsView(
            errorDetails = signal.throwable.toErrorDetails(),
            onRetry = onErrorRetry,
        )
    }
}
