/*
 * Shows a bottom sheet that asks the user to rate an explanation. It reads the answer options from
 * its argument bundle, builds the view model with an empty initial form, and passes itself to that
 * view model. The view model later uses this controller to close the sheet and to find the
 * listener that receives the result.
 */
package sk.o2.mojeo2.evdera.explanation

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.serialization.builtins.ListSerializer
import sk.o2.analytics.Analytics
import sk.o2.base.android.getSerializable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.mojeo2.evdera.explanation.di.ExplanationFeedbackDialogControllerGraph

/**
 * Bundle key under which the caller stores the serialized list of options; the controller reads it
 * back with a list serializer.
 */
const val KEY_FEEDBACK = "key.feedback"

class ExplanationFeedbackDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<ExplanationFeedbackDialogControllerGraph, ExplanationFeedbackViewModel>(bundle),
    Analytics.TracksScreenView,
    ExplanationFeedbackDialogControllerNavigator {

    /**
     * The controller set as this sheet's target implements this interface to receive the chosen
     * option and the typed text; if the target does not implement it, submitting does nothing.
     */
    interface Listener {
        fun onFeedbackSubmitted(selectedMessage: ExplanationFeedBack, additionalMessage: String)
    }

    override val parentGraphClass = ExplanationFeedbackDialogControllerGraph::class

    @Composable
    override fun ExplanationFeedbackViewModel.renderScreen() = ExplanationFeedbackScreen(
        screen = this
    )

    /**
     * If the bundle holds no list under KEY_FEEDBACK, checkNotNull throws IllegalStateException
     * with "No feedback". The form starts with no option selected and the submit button disabled.
     */
    override fun createViewModel(parentGraph: ExplanationFeedbackDialogControllerGraph, savedState: String?) =
        ExplanationFeedbackViewModel(
            dispatcherProvider = parentGraph.explanationFeedbackViewModelFactory.dispatcherProvider,
            initialState = ExplanationFeedbackViewModel.State(
                options = checkNotNull(
                    args.getSerializable(
                        KEY_FEEDBACK,
                        ListSerializer(ExplanationFeedBack.serializer())
                    )
                ) {
                    "No feedback"
                },
                selectedOption = null,
                additionalMessage = "",
                isAdditionalMessageRequired = false,
                isSubmitButtonEnabled = false
            ),
            dialogController = this
        )

    /**
     * This fixed screen name is reported to analytics for screen views.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Pom\u00f4\u017ete n\u00e1m vylep\u0161i\u0165 odpovede"
    )
}
