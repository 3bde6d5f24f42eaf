/*
 * Shows the bundling cashback claim screen as a Compose controller and routes its callbacks. The
 * view model comes from the package-level createViewModel, which gets this controller, the parent
 * graph and the saved state, and renderScreen draws the screen from that view model. Callbacks
 * from the confirmation dialog go to the view model. The navigation callbacks pop this controller,
 * show the error dialog, or replace the whole stack with the main screen on the gifts tab.
 */
package sk.o2.mojeo2.bundling.cashback.claim

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.PromotionItemBottomTabArgs
import sk.o2.mojeo2.base.PromotionItemsTab
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.CashbackClaimConfirmationController
import sk.o2.mojeo2.bundling.cashback.claim.di.BundlingCashbackClaimControllerGraph
import sk.o2.mojeo2.bundling.cashback.claim.error.CashbackErrorDetails
import sk.o2.mojeo2.bundling.cashback.claim.error.CashbackClaimErrorDialogController
import sk.o2.mojeo2.bundling.cashback.claim.success.CashbackClaimSuccessDialogController
import sk.o2.mojeo2.main.BottomTabInfo

class BundlingCashbackClaimController :
    BaseComposeController<BundlingCashbackClaimControllerGraph, BundlingCashbackClaimViewModel>(),
    BundlingCashbackClaimNavigator,
    CashbackClaimConfirmationController.Listener,
    CashbackClaimSuccessDialogController.Listener,
    Analytics.TracksScreenView {

    @Composable
    override fun BundlingCashbackClaimViewModel.renderScreen() {
        showScreen(this)
    }

    /**
     * Both the screen name and the group reported for analytics screen views are fixed strings.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        "Vyplatenie odmeny",
        "bundling",
    )

    @Composable
    fun showScreen(viewModel: BundlingCashbackClaimViewModel) {
        BundlingCashbackClaimScreen(
            model = viewModel,
        )
    }

    /**
     * The fixed tag keys showIfAbsent, so a second error while this dialog is already present does
     * not push another one.
     */
    fun showError(error: CashbackErrorDetails) {
        router.showIfAbsent("bundling_cashback_claim_error") { CashbackClaimErrorDialogController(error) }
    }

    override fun onCloseClicked() {
        router.popController(this)
    }

    /**
     * The call is fully qualified so that it names the package-level function rather than this
     * member override.
     */
    override fun createViewModel(parentGraph: BundlingCashbackClaimControllerGraph, savedState: String?): BundlingCashbackClaimViewModel =
        sk.o2.mojeo2.bundling.cashback.claim.createViewModel(this, parentGraph, savedState)

    /**
     * Forwards the save-IBAN toggle from the confirmation dialog straight to the view model.
     */
    override fun onSaveIbanChanged(save: Boolean) = viewModel.onSaveIbanChanged(save)

    override fun onClaimConfirmed() = viewModel.onClaimConfirmed()

    override fun onPromotionItemsClicked() {
        val registry = controllerRegistryOf(this)
        // Clears the back stack before the promotion items tab is opened
        registry.resetStack()
        // With the stack already reset, setRoot leaves the main screen as the only entry. It opens
        // on the gifts tab and uses a clip-rect transition.
        router.setRoot(registry.openMain(BottomTabInfo.PROMOTION_ITEMS, PromotionItemBottomTabArgs(PromotionItemsTab.GIFTS)).toClipRectTransaction())
    }

    override val parentGraphClass: KClass<BundlingCashbackClaimControllerGraph> = BundlingCashbackClaimControllerGraph::class
}
