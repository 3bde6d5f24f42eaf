/*
 * Bottom-sheet controller for the dialog saying a set-top box is needed for a subscription. The
 * subscription id travels in the controller's Bundle under "key.subscription_id": the secondary
 * constructor writes it, and createViewModel reads it back. The view model is built from the
 * graph's factory, with this controller as navigator and an intent helper that opens URLs.
 * showErrorDialog shows errors on an outer router rather than this one.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.stb

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.dialogs.stb.di.StbNeededDialogControllerGraph

class StbNeededDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<StbNeededDialogControllerGraph, StbNeededViewModel>(bundle),
    StbNeededNavigator,
    Analytics.TracksScreenView {

    override fun createViewModel(graph: StbNeededDialogControllerGraph, savedState: String?): StbNeededViewModel {
        // A missing id throws IllegalStateException, so the controller must be created through the
        // SubscriptionId constructor or given a Bundle with the same key.
        val id = args.getString("key.subscription_id")
            ?.let(::SubscriptionId) ?: error("Subscription id not set.")
        // The helper ignores the lambda's first argument and turns every URL into an ACTION_VIEW
        // intent.
        return graph.stbNeededViewModelFactory.create(
            this,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            id,
        )
    }

    @Composable
    override fun StbNeededViewModel.renderScreen() {
        StbNeededScreen(this)
    }

    override val parentGraphClass = StbNeededDialogControllerGraph::class

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Budete potrebova\u0165 Media TV box?",
        group = "subscription",
    )

    /**
     * Must use the same key that createViewModel reads.
     */
    constructor(subscriptionId: SubscriptionId) : this(Bundle().apply { putString("key.subscription_id", subscriptionId.value) })

    /**
     * The error is shown over the screen below this dialog, which closes right after.
     */
    fun showErrorDialog(throwable: Throwable, tag: String) {
        // Tries the target controller's router first, then the parent's, and falls back to this
        // controller's own router.
        val parentRouter = (targetController ?: parentController)?.router ?: router
        parentRouter.showIfAbsent(tag) { createFromThrowable(throwable = throwable, target = null) }
    }
}
