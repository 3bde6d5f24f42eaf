package sk.o2.mojeo2.bundling.cashback.claim.about

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.cashback.claim.about.di.AboutCashbackVoucherDialogControllerGraph

/**
 * Bottom sheet for the about-voucher screen. It reports its own screen view through Analytics.
 */
class AboutCashbackVoucherDialogController : BaseComposeBottomSheetController<AboutCashbackVoucherDialogControllerGraph, AboutCashbackVoucherViewModel>(), AboutCashbackVoucherNavigator, Analytics.TracksScreenView {

    @Composable
    override fun renderScreen(viewModel: AboutCashbackVoucherViewModel) =
        AboutCashbackVoucherScreen(viewModel)

    /**
     * The controller passes itself as the navigator.
     */
    override fun createViewModel(graph: AboutCashbackVoucherDialogControllerGraph, key: String): AboutCashbackVoucherViewModel =
        graph.aboutCashbackVoucherViewModelFactory.create(
            navigator = this,
            intentHandler = ControllerIntentHelper(this) { },
        )

    override fun graphClass(): KClass<AboutCashbackVoucherDialogControllerGraph> =
        AboutCashbackVoucherDialogControllerGraph::class

    /**
     * The name and group reported when this screen is viewed.
     */
    override val screenNameAndGroup = Analytics.ScreenNameAndGroup(
        screenName = "Odme\u0148te sa nov\u00fdm zariaden\u00edm",
        screenGroup = "bundling",
    )
}
