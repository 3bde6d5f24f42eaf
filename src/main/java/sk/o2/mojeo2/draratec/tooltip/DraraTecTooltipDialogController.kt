/*
 * Shows a tooltip bottom sheet whose type is carried as an enum in the argument bundle. The type
 * constructor writes the enum, and createViewModel reads it back to build the view model from the
 * parent graph's factory. The controller passes itself to the view model as its navigator, and it
 * renders the screen from that model.
 */
package sk.o2.mojeo2.draratec.tooltip

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.android.getEnum
import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.tooltip.di.DraraTecTooltipDialogControllerGraph
import kotlin.reflect.KClass

internal class DraraTecTooltipDialogController(
    bundle: Bundle
) : BaseComposeBottomSheetController<DraraTecTooltipDialogControllerGraph, DraraTecTooltipViewModel>(bundle), DraraTecTooltipNavigator {

    /**
     * Stores the type under ARG_TOOLTIP_TYPE, so the bundle alone is enough to construct the
     * controller through the primary constructor.
     */
    constructor(type: DraraTecTooltipType) : this(Bundle().apply {
        putEnum(ARG_TOOLTIP_TYPE, type)
    })

    @Composable
    override fun DraraTecTooltipViewModel.renderScreen() = DraraTecTooltipScreen(this)

    override fun createViewModel(parentGraph: DraraTecTooltipDialogControllerGraph, savedState: String?): DraraTecTooltipViewModel {
        val factory = parentGraph.draraTecTooltipViewModelFactory
        return DraraTecTooltipViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            // A missing or invalid argument falls back to the additional data tooltip
            tooltipType = args.getEnum<DraraTecTooltipType>(ARG_TOOLTIP_TYPE) ?: DraraTecTooltipType.ADDITIONAL_DATA,
            navigator = this,
            analytics = factory.analytics,
        )
    }

    /**
     * Must match the graph type argument given to the base class, since createViewModel receives a
     * parentGraph of that type.
     */
    override val parentGraphClass: KClass<DraraTecTooltipDialogControllerGraph>
        get() = DraraTecTooltipDialogControllerGraph::class

    private companion object {
        private const val ARG_TOOLTIP_TYPE = "arg.tooltip_type"
    }
}
