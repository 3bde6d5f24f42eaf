/*
 * Combines the injected dispatcher provider with objects that only the controller can supply. As a
 * result, the view model is created with the controller in hand instead of being taken straight
 * from the graph.
 */
package sk.o2.mojeo2.bundling.about.shareddata.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.bundling.about.shareddata.BundlingAboutSharedDataDialogController
import sk.o2.mojeo2.bundling.about.shareddata.BundlingAboutSharedDataViewModel

@Inject
class BundlingAboutSharedDataViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
) {

    /**
     * Each call returns a new view model.
     */
    fun createViewModel(
        intentHelper: IntentHelper,
        controller: BundlingAboutSharedDataDialogController,
    ) =
        BundlingAboutSharedDataViewModel(
            dispatcherProvider = dispatcherProvider,
            intentHelper = intentHelper,
            controller = controller
        )

}
