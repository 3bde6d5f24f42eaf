/*
 * Shows the cashback info bottom sheet. The tier-eligibility flag is stored in the argument bundle
 * and read back when the view model is built. It becomes the view model's initial state. The view
 * model also gets an intent helper that turns a link URL into an ACTION_VIEW intent, and this
 * controller, which it dismisses on close. renderScreen hands the view model to the screen
 * composable.
 */
package sk.o2.mojeo2.bundling2.about.cashback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.about.cashback.di.Bundling2AboutCashbackDialogControllerComponent

class Bundling2AboutCashbackDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<Bundling2AboutCashbackDialogControllerComponent, Bundling2AboutCashbackViewModel>(
        bundle,
    ),
    Bundling2AboutCashbackNavigator {

    public override val parentGraphClass: KClass<Bundling2AboutCashbackDialogControllerComponent>
        get() = Bundling2AboutCashbackDialogControllerComponent::class

    /**
     * The flag is packed into the bundle so that the primary bundle constructor, and then
     * createViewModel, can read it back through args.
     */
    constructor(isTierEligible: Boolean) : this(Bundle().apply {
        putBoolean(ARG_IS_TIER_ELIGIBLE, isTierEligible)
    })

    override fun createViewModel(
        component: Bundling2AboutCashbackDialogControllerComponent,
        state: String?,
    ): Bundling2AboutCashbackViewModel {
        // A missing key yields false, so the sheet falls back to the ineligible texts.
        val isElligible = args.getBoolean(ARG_IS_TIER_ELIGIBLE, false)
        return with(component.bundling2AboutCashbackViewModelFactory) { Bundling2AboutCashbackViewModel(
            dispatcherProvider,
            Bundling2AboutCashbackViewModel.State(isElligible),
            ControllerIntentHelper(this@Bundling2AboutCashbackDialogController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this@Bundling2AboutCashbackDialogController,
            analytics,
        ) }
    }

    @Composable
    override fun Bundling2AboutCashbackViewModel.renderScreen() {
        Bundling2AboutCashbackScreen(this)
    }

    companion object {
        private const val ARG_IS_TIER_ELIGIBLE = "arg.is_tier_eligible"
    }
}
