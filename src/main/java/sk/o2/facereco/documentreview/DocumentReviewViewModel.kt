/*
 * Runs a document-review screen. Setup logs the screen, saves a checkpoint and loads the review
 * form into state as a Signal. continueClicked sends the loaded fields and then moves on to
 * face-capture instructions, to the attempts-exceeded screen, or to an error dialog. State holds
 * the load signal and a sending flag. The extensions at the end of this file read and rewrite the
 * loaded form's fields, which the address and zip-code collectors use to write validation results
 * back.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.launch
import sk.o2.base.EnvironmentConfig
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.mapSuccess
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.country.Country
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.FaceRecoCheckpoint
import sk.o2.facereco.FaceRecoLogger
import sk.o2.facereco.facecapture.FaceRecoAttemptsExceededException
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.facereco.FaceRecoCheckpointSetterImpl
import sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.AttemptsExceededController
import sk.o2.mojeo2.onboarding.facereco.documentreview.ConfirmErrorDetailsMapperImpl
import sk.o2.mojeo2.onboarding.facereco.documentreview.DocumentReviewController
import sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.FaceCaptureInstructionsController


class DocumentReviewViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val checkpointSetter: FaceRecoCheckpointSetterImpl,
    private val repository: DocumentReviewRepository,
    private val logger: FaceRecoLogger,
    private val environmentConfig: EnvironmentConfig,
    private val errorDetailsMapper: ConfirmErrorDetailsMapperImpl,
    val controller: DocumentReviewController,
) : BaseViewModel<DocumentReviewViewModel.State>(
    initialState = State(
        fetchSignal = Uninitialized,
        isSending = false,
    ),
    dispatcherProvider = dispatcherProvider,
) {

    /**
     * A click does nothing if the form has not loaded or is not valid. Otherwise each call
     * launches its own confirm collection in scope.
     */
    fun continueClicked() {
        val fields = state.value.fields() ?: return
        if (!fields.isFormValid()) return
        scope.launch {
            signalFlow { repository.confirmDocument(fields) }
                .collect { signal ->
                    when (signal) {
                        // Both Uninitialized and Loading count as sending, so the flag is set
                        // before any result arrives.
                        Loading, Uninitialized -> updateState { copy(isSending = true) }
                        is Success -> {
                            updateState { copy(isSending = false) }
                            controller.router.pushController(
                                FaceCaptureInstructionsController().toClipRectTransaction()
                            )
                        }
                        is Fail -> {
                            val throwable = signal.throwable
                            // Too many attempts replaces the top screen instead of pushing, so
                            // Back does not return to this review.
                            if (throwable is FaceRecoAttemptsExceededException) {
                                controller.router.replaceTopController(
                                    AttemptsExceededController().toClipRectTransaction()
                                )
                            } else {
                                updateState { copy(isSending = false) }
                                // The mapper turns the throwable into details for the dialog.
                                val details = errorDetailsMapper.map(throwable)
                                val router = controller.router
                                // Only one error dialog at a time
                                if (router.backstack.any { it.tag() == "error_details" }) return@collect
                                // The dialog is pushed under the same "error_details" tag that the
                                // check above looks for, which is what keeps a second one from
                                // stacking.
                                router.pushController(
                                    fromErrorDetails(details, null).buildTransaction("error_details")
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Every emission, Loading and Fail included, replaces fetchSignal. A refetch therefore hides
     * the loaded form until it succeeds again.
     */
    fun fetchReview() {
        scope.launch {
            signalFlow(repository::documentReview)
                .collect { updateState { copy(fetchSignal = it) } }
        }
    }

    override fun setup() {
        logger.logFaceRecoScreen(FaceRecoLogger.Screen.DOCUMENT_REVIEW)
        // The checkpoint is saved in its own coroutine, so the fetch below starts without waiting
        // for it.
        scope.launch { checkpointSetter.setCheckpoint(FaceRecoCheckpoint.DOCUMENT_REVIEW) }
        fetchReview()
    }

    /**
     * fetchSignal holds the form only on Success. isSending stays true from Loading until Success
     * or a failure other than too many attempts.
     */
    data class State(
        val fetchSignal: Signal<DocumentReviewForm>,
        val isSending: Boolean,
    )

}


/**
 * Returns null unless the fetch has succeeded, which is how callers tell "not loaded" apart from
 * the form.
 */
internal fun DocumentReviewViewModel.State.fields(): DocumentReviewForm.Fields? =
    (fetchSignal as? Success<DocumentReviewForm>)?.value?.fields

/**
 * The change goes through mapSuccess, so it reaches only a loaded form. The rest of the form and
 * isSending are kept.
 */
internal fun DocumentReviewViewModel.State.mapFormFields(
    transformation: DocumentReviewForm.Fields.() -> DocumentReviewForm.Fields
) = copy(fetchSignal = fetchSignal.mapSuccess { form: DocumentReviewForm ->
    form.copy(fields = form.fields.transformation())
})

/**
 * Slovak forms store the input as a personal number and foreign forms as a date of birth. Either
 * way the status goes back to Pending until it is checked again.
 */
internal fun DocumentReviewForm.VariableFields.withBirthInput(
    value: String
) = when (this) {
    is DocumentReviewForm.VariableFields.Slovak -> copy(
        personalNumber = personalNumber.copy(
            value = value,
            validationStatus = Pending
        )
    )

    is DocumentReviewForm.VariableFields.Foreign -> copy(
        dateOfBirth = dateOfBirth.copy(
            value = value,
            validationStatus = Pending
        )
    )
}

// Finds the document country with the same code as this country, if there is one.
internal fun Country.toDocumentCountry(): DocumentCountry? =
    DocumentCountry.entries.firstOrNull { it.code == id }
