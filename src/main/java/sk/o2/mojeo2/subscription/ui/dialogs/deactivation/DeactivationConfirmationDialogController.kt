/*
 * Shows the subscription deactivation confirmation as a Compose bottom sheet. createViewModel
 * reads the subscription id and an optional affected-subscriptions string from args. It passes
 * them, with this controller, to the graph's factory. renderScreen delegates to
 * DeactivationConfirmationScreen, and a fixed screen name and group are reported for analytics.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.deactivation

import android.os.Bundle

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.di.DeactivationConfirmationDialogControllerGraph

public class DeactivationConfirmationDialogController(bundle: Bundle) : BaseComposeBottomSheetController<DeactivationConfirmationDialogControllerGraph, DeactivationConfirmationViewModel>(bundle), DeactivationConfirmationNavigator, Analytics.TracksScreenView {
    @Composable
    override fun DeactivationConfirmationViewModel.renderScreen() {
        showContent(this)
    }

    override fun createViewModel(graph: DeactivationConfirmationDialogControllerGraph, savedState: String?): DeactivationConfirmationViewModel {
        // If key.subscription_id is absent, error throws IllegalStateException, so the bundle must
        // carry it.
        val subscriptionId = args.getString("key.subscription_id")?.let { SubscriptionId(it) }
            ?: error("No subscription ID")
        // The affected-subscriptions argument is optional and stays null when absent.
        val affectedSubscriptions = args.getString("key.affected_subscriptions", null)
        return graph.deactivationConfirmationViewModelFactory.create(
            this,
            subscriptionId,
            affectedSubscriptions
        )
    }

    override val parentGraphClass: KClass<DeactivationConfirmationDialogControllerGraph>
        get() = DeactivationConfirmationDialogControllerGraph::class

    @Composable
    public fun showContent(viewModel: DeactivationConfirmationViewModel) {
        DeactivationConfirmationScreen(viewModel)
    }

    /**
     * This fixed name and group identify the screen in screen-view tracking.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        return Analytics.ScreenNameAndGroup("Zrušiť predplatné?", "subscription")
    }
}
