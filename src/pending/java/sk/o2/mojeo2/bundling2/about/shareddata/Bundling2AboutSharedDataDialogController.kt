package sk.o2.mojeo2.bundling2.about.shareddata

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.about.shareddata.di.Bundling2AboutSharedDataDialogControllerComponent

class Bundling2AboutSharedDataDialogController :
    BaseComposeBottomSheetController(), Bundling2AboutSharedDataNavigator, Analytics.TracksScreenView {

    override fun screenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup("Dátová rezerva - Viac o Dátovej rezerve", "bundling")

    @Composable
    override fun content(model: ViewModel) {
        // This cast holds because createViewModel always builds a
        // Bundling2AboutSharedDataViewModel.
        Screen(model as Bundling2AboutSharedDataViewModel)
    }

    /**
     * The scoped component must implement the type named by componentClass(), or this cast throws
     * ClassCastException. The controller passes itself as the navigator.
     */
    override fun createViewModel(component: ScopableComponent, state: SavedState?): ViewModel {
        val comp = component as Bundling2AboutSharedDataDialogControllerComponent
        val factory = comp.bundling2AboutSharedDataViewModelFactory
        return Bundling2AboutSharedDataViewModel(
            factory.dispatcherProvider,
            ControllerIntentHelper(this),
            this
        )
    }

    override fun componentClass(): KClass<*> = Bundling2AboutSharedDataDialogControllerComponent::class

    @Composable
    fun Screen(model: Bundling2AboutSharedDataViewModel) {
        Bundling2AboutSharedDataScreen(model)
    }
}
