package sk.o2.mojeo2.unsupportedversion.di

import com.bluelinelabs.conductor.Controller
import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.unsupportedversion.UnsupportedVersionViewModel

@Inject
class UnsupportedVersionViewModelFactory(private val dispatcherProvider: DispatcherProviderImpl) {

    /**
     * Builds a new view model and helper for each controller, so intents start from the controller
     * given.
     */
    fun create(controller: Controller) = UnsupportedVersionViewModel(
      dispatchers = dispatcherProvider,
      intentHelper = ControllerIntentHelper(controller) {},
    )
}
