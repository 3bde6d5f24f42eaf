/*
 * Hosts the bundling member invoice screen and builds its view model. The base controller asks for
 * the parent graph type, calls createViewModel with that graph, then renders through renderScreen.
 * The controller also serves as the view model's navigator and reports a fixed screen name to
 * analytics.
 */
package sk.o2.mojeo2.bundling.invoice.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.invoice.detail.di.BundlingMemberInvoiceControllerGraph
import sk.o2.subscriber.SubscriberId

class BundlingMemberInvoiceController(bundle: Bundle) :
    BaseComposeController<BundlingMemberInvoiceControllerGraph, BundlingMemberInvoiceViewModel>(bundle),
    BundlingMemberInvoiceNavigator,
    Analytics.TracksScreenView {

    @Composable
    override fun BundlingMemberInvoiceViewModel.renderScreen() {
        renderContent(this)
    }

    @Composable
    fun renderContent(model: BundlingMemberInvoiceViewModel) {
        BundlingMemberInvoiceScreen(model)
    }

    override val parentGraphClass: KClass<BundlingMemberInvoiceControllerGraph>
        get() = BundlingMemberInvoiceControllerGraph::class

    override fun createViewModel(parentGraph: BundlingMemberInvoiceControllerGraph, savedState: String?): BundlingMemberInvoiceViewModel {
        // The member ID must arrive in the "arg.member_id" bundle argument; if it is absent,
        // creation throws instead of building a view model with no member.
        val memberId = args.getString("arg.member_id")?.let(::SubscriberId) ?: error("No Bundling member ID provided.")
        val factory = parentGraph.bundlingMemberInvoiceViewModelFactory
        // Starts from an all-null state and ignores savedState, so nothing is restored; the
        // controller passes itself as the navigator.
        return BundlingMemberInvoiceViewModel(
            BundlingMemberInvoiceViewModel.State(null, null, null),
            factory.dispatcherProvider,
            memberId,
            factory.bundlingRepository,
            factory.finDocsRepository,
            factory.clipboardHelper,
            this,
        )
    }

    /**
     * The screen name is a fixed Slovak label, and the group ties it to the other bundling screens
     * in analytics.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        return Analytics.ScreenNameAndGroup(
            screenName = "Detail faktúry člena",
            group = "bundling",
        )
    }
}
