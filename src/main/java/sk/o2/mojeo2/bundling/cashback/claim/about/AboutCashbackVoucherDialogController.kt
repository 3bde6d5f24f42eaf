/*
 * Shows the cashback voucher info as a Compose bottom sheet and reports its screen view to
 * analytics. The controller builds its view model from the parent graph's factory, passes itself
 * in as the navigator, and renders the screen with that view model as the receiver.
 */
package sk.o2.mojeo2.bundling.cashback.claim.about

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.cashback.claim.about.di.AboutCashbackVoucherDialogControllerGraph

internal class AboutCashbackVoucherDialogController : BaseComposeBottomSheetController<AboutCashbackVoucherDialogControllerGraph, AboutCashbackVoucherViewModel>(), AboutCashbackVoucherNavigator, Analytics.TracksScreenView {

    @Composable
    override fun AboutCashbackVoucherViewModel.renderScreen() =
        AboutCashbackVoucherScreen(this)

    override fun createViewModel(parentGraph: AboutCashbackVoucherDialogControllerGraph, savedState: String?): AboutCashbackVoucherViewModel =
        parentGraph.aboutCashbackVoucherViewModelFactory.let {
            // The view model starts with no eShop URL, and the intent helper turns any URL it gets
            // into a view intent, so a link opens in whichever app handles it.
            AboutCashbackVoucherViewModel(
                it.dispatcherProvider,
                AboutCashbackVoucherViewModel.State(eShopUrl = null),
                it.urlDao,
                ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
                this,
            )
        }

    override val parentGraphClass: KClass<AboutCashbackVoucherDialogControllerGraph> =
        AboutCashbackVoucherDialogControllerGraph::class

    /**
     * Reports this screen to analytics under the bundling group.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        "Odme\u0148te sa nov\u00fdm zariaden\u00edm",
        "bundling",
    )
}
