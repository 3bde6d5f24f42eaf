/*
 * Hosts the top-up success dialog as a Compose bottom sheet. The base controller resolves the
 * parent graph through parentGraphClass and calls createViewModel, which builds the view model
 * from that graph's factory. The controller passes itself to the view model, so a close click in
 * the screen comes back here as dismiss. It also reports a fixed screen name and group for
 * analytics.
 */
package sk.o2.mojeo2.draratec.credit.success

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.credit.success.di.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogControllerGraph
import sk.o2.mojeo2.draratec.credit.success.di.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory

class DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogController :
    BaseComposeBottomSheetController<
        DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogControllerGraph,
        DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel,
    >(),
    DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass: KClass<DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogControllerGraph>
        get() = DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogControllerGraph::class

    override fun createViewModel(
        parentGraph: DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogControllerGraph,
        savedState: String?,
    ): DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel {
        // Each view model starts from a default State whose msisdn is null. The number appears
        // only after the repository emits.
        return parentGraph.draraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory.create(
            initialState = DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel.State(),
            dialogController = this,
        )
    }

    @Composable
    override fun DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel.renderScreen() {
        DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessScreen(this)
    }

    /**
     * Both values are fixed strings, so every showing of this dialog is reported under the same
     * name in the kid_sim group.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        screenName = "Vašu požiadavku sme prijali - Navýšenie volaní a správ",
        group = "kid_sim",
    )
}
