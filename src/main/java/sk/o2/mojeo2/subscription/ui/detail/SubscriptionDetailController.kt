/*
 * Hosts the subscription detail screen as a Compose-based controller and acts as its navigator.
 * The subscription id travels in the arguments bundle, and createViewModel reads it back and
 * passes it, with this controller, to the graph's view model factory. Public methods open the
 * deactivation confirmation, show an error dialog or pop this screen.
 */
package sk.o2.mojeo2.subscription.ui.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationDialogController
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.detail.di.SubscriptionDetailControllerGraph

public class SubscriptionDetailController : BaseComposeController<SubscriptionDetailControllerGraph, SubscriptionDetailViewModel>, SubscriptionDetailNavigator, SimpleDialogController.Listener, Analytics.TracksScreenView {
    /**
     * Used when the controller is rebuilt from its arguments, so the id must already be in the
     * bundle.
     */
    constructor(bundle: Bundle) : super(bundle)

    /**
     * Stores the id under KEY_SUBSCRIPTION_ID so createViewModel can read it back from args.
     */
    constructor(id: SubscriptionId) : this(Bundle().apply {
        putString(KEY_SUBSCRIPTION_ID, id.value)
    })

    @Composable
    override fun SubscriptionDetailViewModel.renderScreen() {
        SubscriptionDetailScreen(
            model = this,
        )
    }

    override fun createViewModel(
        parentGraph: SubscriptionDetailControllerGraph,
        savedState: String?
    ): SubscriptionDetailViewModel {
        // A missing id throws IllegalStateException through error(), so the controller needs an id
        // in its arguments.
        val sid = args.getString(KEY_SUBSCRIPTION_ID)?.let { SubscriptionId(it) } ?: error("Subscription id not set.")
        return parentGraph.subscriptionDetailViewModelFactory.create(
            this,
            sid,
        )
    }

    /**
     * Tells the base class which graph type to look up as the parent graph.
     */
    override val parentGraphClass: KClass<SubscriptionDetailControllerGraph>
        get() = SubscriptionDetailControllerGraph::class

    /**
     * The screen name and group reported for screen-view tracking.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Detail predplatného",
        group = "subscription"
    )

    fun navigateToDeactivationConfirmation(id: SubscriptionId, customerId: String?) {
        // The tag identifies this dialog to showIfAbsent, and the dialog controller is built
        // inside the lambda.
        router.showIfAbsent(
            tag = "deactivation_confirmation",
        ) {
            DeactivationConfirmationDialogController(Bundle().apply {
                // This literal key equals the value of KEY_SUBSCRIPTION_ID, and customerId may be
                // null.
                putString("key.subscription_id", id.value)
                putString("key.affected_subscriptions", customerId)
            })
        }
    }

    fun showError(t: Throwable) {
        // Passing this as the target ties the dialog to this controller, which implements
        // SimpleDialogController.Listener.
        router.showIfAbsent(
            tag = "set_subscription_error",
        ) { createFromThrowable(throwable = t, target = this) }
    }

    fun close() {
        router.popController(this)
    }
}

private const val KEY_SUBSCRIPTION_ID = "key.subscription_id"
