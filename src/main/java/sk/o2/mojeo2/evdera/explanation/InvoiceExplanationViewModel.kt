/*
 * Drives the screen that explains one financial document, identified by docId. setup loads the
 * explanation into State once, and onFeedbackClick then passes the loaded options to the
 * controller. feedbackSelected sends the user's choice back through the repository. When either
 * call fails, processing ends and the controller's router opens an error dialog tagged "error",
 * but only if none is already present.
 */
package sk.o2.mojeo2.evdera.explanation

import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.FinDocsRepository

/**
 * Starts with empty text, both feedback markers hidden and processing on, so the screen shows
 * loading until setup finishes.
 */
class InvoiceExplanationViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val docId: EvdeRaId,
    val controller: InvoiceExplanationController,
    val finDocsRepository: FinDocsRepository,
    val configDao: ConfigDao,
) : BaseViewModel<InvoiceExplanationViewModel.State>(
    InvoiceExplanationViewModel.State("", false, false, true),
    dispatcherProvider,
) {

    data class State(
        val text: String,
        val isFeedbackButtonVisible: Boolean,
        val isFeedbackBadgeVisible: Boolean,
        val isProcessing: Boolean,
        val feedbackOptions: List<ExplanationFeedBack>? = null,
    )

    override fun setup() {
        scope.launch {
            // checkNotNull turns a null detail into an exception, so a missing explanation takes
            // the NotOk path and shows the error dialog instead of leaving the text empty.
            when (val result = resultOf { checkNotNull(finDocsRepository.loadEvdeRaDetail(docId)) }) {
                is Ok -> updateState {
                    // Feedback can be given only when the explanation offers options.
                    copy(
                        text = result.value.text,
                        isProcessing = false,
                        isFeedbackButtonVisible = result.value.feedBacks.isNotEmpty(),
                        feedbackOptions = result.value.feedBacks,
                    )
                }
                is NotOk -> {
                    updateState { copy(isProcessing = false) }
                    controller.router.showIfAbsent("error") { createFromThrowable(throwable = result.exception, target = null) }
                }
            }
        }
    }

    fun feedbackSelected(
        feedback: ExplanationFeedBack,
        comment: String,
        reason: String,
    ) {
        scope.launch {
            val result = resultOf {
                finDocsRepository.sendExplanationFeedback(docId, feedback, comment, reason)
            }.ifError { error ->
                with(controller.router) {
                    // Show the error dialog only if one is not already on the back stack
                    if (backstack.none { it.tag() == "error" }) {
                        pushController(createFromThrowable(throwable = error, target = null).buildTransaction("error"))
                    }
                }
            }
            // This runs whether or not sending failed. The badge turns on only after a successful
            // send, and a later failed send hides it again.
            updateState {
                copy(isProcessing = false, isFeedbackBadgeVisible = result is Ok)
            }
        }
    }

    fun onBackClick() {
        controller.goBack()
    }

    fun onFeedbackClick() {
        // Does nothing while the options are null, that is, before loading succeeds or after it
        // failed.
        state.value.feedbackOptions?.let { controller.showFeedbackOptions(it) }
    }
}
