package sk.o2.mojeo2.bundling2.about.roaming

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.about.roaming.di.AboutRoamingDataDialogControllerComponent

/**
 * The third type argument, Nothing, means this screen keeps no saved state.
 */
internal class AboutRoamingDataDialogController :
    BaseComposeBottomSheetController<AboutRoamingDataViewModel, AboutRoamingDataDialogControllerComponent, Nothing>(),
    AboutRoamingDataNavigator,
    Analytics.TracksScreenView {

    override fun screenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        screen = "Roaming bez obáv",
        group = "bundling",
    )

    override fun componentClass(): KClass<AboutRoamingDataDialogControllerComponent> = AboutRoamingDataDialogControllerComponent::class

    /**
     * savedState can only be null, because no value has type Nothing. The view model always starts
     * fresh.
     */
    override fun createViewModel(componentDependencies: AboutRoamingDataDialogControllerComponent, savedState: Nothing?): AboutRoamingDataViewModel {
        val vmFactory = componentDependencies.aboutRoamingDataViewModelFactory
        // The controller passes itself both as the navigator and as the host of the intent helper.
        return AboutRoamingDataViewModel(
            dispatcherProvider = vmFactory.dispatcherProvider,
            intents = ControllerIntentHelper(this),
            navigator = this,
        )
    }

    @Composable
    override fun Screen(model: AboutRoamingDataViewModel) {
        AboutRoamingDataScreen(viewModel = model)
    }
}
