/*
 * Shows the promo-codes screen in Compose and reports a fixed screen name and group to analytics.
 * createViewModel reads a tab index from the arguments and maps the navigation enum to the view
 * model's own tab enum. It then builds the model through the graph's factory and passes the
 * controller itself as navigator. renderScreen then draws PromoCodesRoot with that model.
 */
package sk.o2.mojeo2.promocodes

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.PromoCodesItemsTab
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.promocodes.di.PromoCodesControllerGraph

class PromoCodesController(bundle: Bundle) : BaseComposeController<PromoCodesControllerGraph, PromoCodesViewModel>(bundle),
    PromoCodesNavigator, Analytics.TracksScreenView {
    @Composable
    override fun PromoCodesViewModel.renderScreen() {
        PromoCodesContent(this)
    }

    @Composable
    fun PromoCodesContent(model: PromoCodesViewModel) {
        PromoCodesRoot(model)
    }

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Odporuč O2", "o2_mgm")

    override val parentGraphClass: KClass<PromoCodesControllerGraph> = PromoCodesControllerGraph::class

    /**
     * A missing index fails with IllegalStateException. An index at or past the enum's size throws
     * from the entries lookup instead; for example, index 0 picks the first declared tab.
     */
    override fun createViewModel(graph: PromoCodesControllerGraph, parentSavedState: String?): PromoCodesViewModel {
        // A negative stored index means no tab was passed in the arguments
        val tab = args.getInt("key.promo_codes_tab_id", -1)
            .takeIf { it >= 0 }
            ?.let { PromoCodesItemsTab.entries[it] }
            ?: error("No tab")
        val factory = graph.promoCodesViewModelFactory
        return factory.createViewModel(
            initialState = PromoCodesViewModel.State(
                activeTab = tab.toViewModelTab(),
            ),
            promoCodesNavigator = this,
        )
    }

    /**
     * The when is exhaustive, so adding a tab to the navigation enum breaks the build until a
     * matching case is added here.
     */
    private fun PromoCodesItemsTab.toViewModelTab(): PromoCodesViewModel.State.PromoCodesItemsTab =
        when (this) {
            PromoCodesItemsTab.REFER -> PromoCodesViewModel.State.PromoCodesItemsTab.REFER
            PromoCodesItemsTab.REDEEM_CODE -> PromoCodesViewModel.State.PromoCodesItemsTab.REDEEM_CODE
        }
}
