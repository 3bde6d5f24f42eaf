/*
 * Shows roaming-data information as a Compose bottom sheet that also records a screen view for
 * analytics. createViewModel builds the view model from the component named by parentGraphClass,
 * and renderScreen draws that model with AboutRoamingDataScreen. The controller passes itself to
 * the view model, both as the owner of the intent helper and as its dialog controller.
 */
package sk.o2.mojeo2.bundling2.about.roaming

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.about.roaming.di.AboutRoamingDataDialogControllerComponent

internal class AboutRoamingDataDialogController :
    BaseComposeBottomSheetController<AboutRoamingDataDialogControllerComponent, AboutRoamingDataViewModel>(),
    AboutRoamingDataNavigator,
    Analytics.TracksScreenView {

    /**
     * Screen name and group reported when this screen view is tracked.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        screenName = "Roaming bez obáv",
        group = "bundling",
    )

    override val parentGraphClass: KClass<AboutRoamingDataDialogControllerComponent> = AboutRoamingDataDialogControllerComponent::class

    override fun createViewModel(componentDependencies: AboutRoamingDataDialogControllerComponent, savedState: String?): AboutRoamingDataViewModel {
        val vmFactory = componentDependencies.bundling2AboutRoamingDataViewModelFactory
        // Only the dispatcher provider is taken from the factory. Each requested URL becomes an
        // ACTION_VIEW intent built from the parsed string.
        return AboutRoamingDataViewModel(
            dispatcherProvider = vmFactory.dispatcherProvider,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            dialogController = this,
        )
    }

    @Composable
    override fun AboutRoamingDataViewModel.renderScreen() {
        AboutRoamingDataScreen(model = this)
    }
}
