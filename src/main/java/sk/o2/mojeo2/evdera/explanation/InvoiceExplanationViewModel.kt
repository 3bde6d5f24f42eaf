package sk.o2.mojeo2.evdera.explanation

import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.FinDocsRepository

class InvoiceExplanationViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val docId: EvdeRaId,
    val controller: InvoiceExplanationController,
    val finDocsRepository: FinDocsRepository,
    val configDao: ConfigDao,
) : BaseViewModel<InvoiceExplanationViewModel.State>(
    InvoiceExplanationViewModel.State("", false, false, false),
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
            // checkNotNull makes a missing detail fail like a load error, so both reach the NotOk
            // branch.
            when (val result = resultOf { checkNotNull(finDocsRepository.loadEvdeRaDetail(docId)) }) {
                is Ok -> setState {
                    // The badge shows only when the loaded detail already carries feedback.
                    copy(isProcessing = false, isFeedbackBadgeVisible = result.value.explanationFeedBack != null)
                }
                is NotOk -> controller.showFeedbackDialog()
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
                        // The tag must equal the one checked above, or the duplicate check never
                        // matches.
                        B(buildTransaction(createFromThrowable(error = error), tag = "error"))
                    }
                }
            }
            // Runs after both success and failure, so processing is always cleared; a failed send
            // also hides the badge even if it was visible.
            setState {
                copy(isProcessing = false, isFeedbackBadgeVisible = result is Ok)
            }
        }
    }
}
