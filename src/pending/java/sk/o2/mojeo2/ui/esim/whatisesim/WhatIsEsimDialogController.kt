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

    /**
     * The base controller resolves this graph type to reach the view model factory.
     */
    override fun getParentGraphClass(): KClass<WhatIsEsimDialogControllerGraph> {
        return WhatIsEsimDialogControllerGraph::class
    }

    /**
     * Only the dispatcher comes from the factory; the controller passes itself so the view model
     * can dismiss the sheet.
     */
    override fun createViewModel(
        graph: WhatIsEsimDialogControllerGraph,
        key: String
    ): WhatIsEsimDialogViewModel {
        return WhatIsEsimDialogViewModel(
            dispatcherProvider = graph.whatIsEsimDialogViewModelFactory.dispatcherProvider,
            controller = this
        )
    }

    @Composable
    override fun renderScreen(model: WhatIsEsimDialogViewModel) {
        WhatIsEsimDialogScreen(model)
    }

    /**
     * Name and group reported when this screen is viewed.
     */
    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Overenie ldentity", "esim_change")
}
