package sk.o2.mojeo2.bundling.cashback.claim

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.PromotionItemBottomTabArgs
import sk.o2.mojeo2.base.PromotionItemsTab
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.CashbackClaimConfirmationController
import sk.o2.mojeo2.bundling.cashback.claim.di.BundlingCashbackClaimControllerGraph
import sk.o2.mojeo2.bundling.cashback.claim.error.CashbackErrorDetails
import sk.o2.mojeo2.bundling.cashback.claim.error.CashbackErrorDialogController
import sk.o2.mojeo2.bundling.cashback.claim.success.CashbackClaimSuccessDialogController
import sk.o2.mojeo2.main.BottomTabInfo

class BundlingCashbackClaimController :
    BaseComposeController<BundlingCashbackClaimControllerGraph, BundlingCashbackClaimViewModel>(),
    BundlingCashbackClaimNavigator,
    CashbackClaimConfirmationController.Listener,
    CashbackClaimSuccessDialogController.Listener,
    Analytics.TracksScreenView {

    @Composable
    override fun renderScreen(viewModel: ViewModel) {
        // The cast assumes createViewModel returned a BundlingCashbackClaimViewModel. Any other
        // type throws ClassCastException here.
        val bundlingCashbackClaimViewModel = viewModel as BundlingCashbackClaimViewModel

        showScreen(bundlingCashbackClaimViewModel)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        "Vyplatenie odmeny",
        "bundling",
    )

    @Composable
    fun showScreen(viewModel: BundlingCashbackClaimViewModel) {
        BundlingCashbackClaimScreen(
            viewModel = viewModel,
        )
    }

    fun showError(error: CashbackErrorDetails) {
        // The tag is fixed, so every claim error shares a single dialog key.
        router.showIfAbsent("bundling_cashback_claim_error") { CashbackErrorDialogController(error) }
    }

    override fun onCloseClicked() {
        router.y(this)
    }

    /**
     * The graph cast relies on the graph matching getParentGraphClass.
     */
    override fun createViewModel(graph: Graph, savedInstanceState: String?): ViewModel = sk.o2.mojeo2.bundling.cashback.claim.createViewModel(this, graph as BundlingCashbackClaimControllerGraph, savedInstanceState)

    /**
     * Same cast assumption as in renderScreen.
     */
    override fun onSaveIbanChanged(save: Boolean) = (viewModel as BundlingCashbackClaimViewModel).onSaveIbanChanged(save)

    override fun onPromotionItemsClicked() {
        // The registry is taken before the stack reset. The transaction is built from it only
        // after the reset.
        val registry = controllerRegistryOf()
        // Clears the back stack before the promotion items tab is opened
        controllerRegistryOf().resetStack()
        router.J(registry.openMain(BottomTabInfo.PROMOTION_ITEMS, PromotionItemBottomTabArgs(PromotionItemsTab.GIFTS)).toClipRectTransaction())
    }

    override fun getParentGraphClass(): KClass<BundlingCashbackClaimControllerGraph> = BundlingCashbackClaimControllerGraph::class
}
