/*
 * Hosts the eSIM info bottom sheet and resolves its dependencies from the contributed graph class.
 * It builds a view model that keeps a reference back to this controller, then renders the screen
 * with that view model as the receiver. It also reports a screen name and group for analytics.
 */
package sk.o2.mojeo2.ui.esim.whatisesim

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.ui.esim.whatisesim.di.WhatIsEsimDialogControllerGraph

class WhatIsEsimDialogController :
    BaseComposeBottomSheetController<WhatIsEsimDialogControllerGraph, WhatIsEsimDialogViewModel>(),
    WhatIsEsimDialogNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass: KClass<WhatIsEsimDialogControllerGraph>
        get() = WhatIsEsimDialogControllerGraph::class

    override fun createViewModel(
        parentGraph: WhatIsEsimDialogControllerGraph,
        savedState: String?
    ): WhatIsEsimDialogViewModel {
        // The saved state is not used here, so a new view model is always built from the factory's
        // dispatcher provider and this controller, which the view model later calls to dismiss the
        // sheet.
        return WhatIsEsimDialogViewModel(
            dispatcherProvider = parentGraph.whatIsEsimDialogViewModelFactory.dispatcherProvider,
            controller = this
        )
    }

    @Composable
    override fun WhatIsEsimDialogViewModel.renderScreen() {
        WhatIsEsimDialogScreen(this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Overenie ldentity", "esim_change")
}
