/*
 * Shows a bundling member's invoice detail as a Compose screen. createViewModel reads the member
 * ID from the arguments, takes dependencies from the DI component's factory and builds the view
 * model with this controller as its navigator. renderContent then draws that model through Screen.
 * The casts in both methods assume the component and model have the types this class names; any
 * other type throws ClassCastException.
 */
package sk.o2.mojeo2.bundling2.invoice.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling2.invoice.detail.di.Bundling2MemberInvoiceControllerComponent
import sk.o2.mojeo2.bundling2.invoice.detail.di.Bundling2MemberInvoiceViewModelFactory
import sk.o2.subscriber.SubscriberId

class Bundling2MemberInvoiceController(
    bundle: Bundle,
) :
    BaseComposeController(bundle),
    Analytics.TracksScreenView,
    Bundling2MemberInvoiceNavigator {
    /**
     * Fixed screen name and group reported for screen-view analytics.
     */
    override val screenNameAndGroup = Analytics.ScreenNameAndGroup(screenName = "Detail faktúry člena", group = "bundling")

    @Composable
    override fun renderContent(model: ViewModel) {
        model as Bundling2MemberInvoiceViewModel
        Screen(model)
    }

    /**
     * Throws IllegalStateException when "arg.member_id" is missing; saved state is never restored,
     * so a fresh State is always used.
     */
    override fun createViewModel(component: ScopableComponent, savedViewModelState: SavedState?): ViewModel {
        component as Bundling2MemberInvoiceControllerComponent
        // Passes only when the saved state is null.
        savedViewModelState as Void?

        val memberId = args.getString("arg.member_id")?.let { SubscriberId(it) } ?: error("No Bundling member ID provided.")
        val factory: Bundling2MemberInvoiceViewModelFactory = component.bundling2MemberInvoiceViewModelFactory

        return Bundling2MemberInvoiceViewModel(
            savedState = Bundling2MemberInvoiceViewModel.State(),
            dispatcherProvider = factory.dispatcherProvider,
            currentSubscriberId = memberId,
            bundlingRepository = factory.bundling2Repository,
            finDocsRepository = factory.finDocsRepository,
            clipboardHelper = factory.clipboardHelper,
            navigator = this,
        )
    }

    override fun getComponentClass() = Bundling2MemberInvoiceControllerComponent::class

    @Composable
    fun Screen(model: Bundling2MemberInvoiceViewModel) {
        Bundling2MemberInvoiceScreen(model = model)
    }
}
