/*
 * Shows the shared-data info screen as a Compose bottom sheet and builds its view model from the
 * factory in the controller's dependency graph. createViewModel takes the dispatcher provider from
 * that factory. It wraps the controller in a ControllerIntentHelper that turns a URL into an
 * ACTION_VIEW intent, and it passes the controller itself as the navigator. renderScreen then
 * draws the screen for that model. The saved state argument is not read.
 */
package sk.o2.mojeo2.bundling2.about.shareddata

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import android.content.Intent
import android.net.Uri
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.about.shareddata.di.Bundling2AboutSharedDataDialogControllerComponent

internal class Bundling2AboutSharedDataDialogController :
    BaseComposeBottomSheetController<Bundling2AboutSharedDataDialogControllerComponent, Bundling2AboutSharedDataViewModel>(), Bundling2AboutSharedDataNavigator, Analytics.TracksScreenView {

    /**
     * Reports the Slovak screen name under the bundling group for analytics screen views.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup("Dátová rezerva - Viac o Dátovej rezerve", "bundling")

    @Composable
    override fun Bundling2AboutSharedDataViewModel.renderScreen() {
        Screen(this)
    }

    override fun createViewModel(comp: Bundling2AboutSharedDataDialogControllerComponent, state: String?): Bundling2AboutSharedDataViewModel {
        val factory = comp.getBundling2AboutSharedDataViewModelFactory()
        // The intent lambda ignores its first argument and parses the URL with Uri.parse, so a
        // link opens in whichever app handles ACTION_VIEW for it.
        return Bundling2AboutSharedDataViewModel(
            factory.dispatcherProvider,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this
        )
    }

    override val parentGraphClass: KClass<Bundling2AboutSharedDataDialogControllerComponent> = Bundling2AboutSharedDataDialogControllerComponent::class

    @Composable
    fun Screen(model: Bundling2AboutSharedDataViewModel) {
        Bundling2AboutSharedDataScreen(model)
    }
}
