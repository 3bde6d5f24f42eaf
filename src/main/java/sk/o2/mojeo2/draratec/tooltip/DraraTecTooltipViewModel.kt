/*
 * Keeps the tooltip type as state for the screen and closes the dialog through the controller. On
 * setup it records a screen view whose name depends on the type, while both types use the same
 * second argument.
 */
package sk.o2.mojeo2.draratec.tooltip

import androidx.compose.runtime.Immutable
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipType.ADDITIONAL_DATA
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipType.ADDITIONAL_VOICE_MESSAGES

internal class DraraTecTooltipViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val tooltipType: DraraTecTooltipType,
    private val navigator: DraraTecTooltipDialogController,
    private val analytics: Analytics,
) : BaseViewModel<DraraTecTooltipViewModel.State>(DraraTecTooltipViewModel.State(tooltipType), dispatcherProvider) {

    /**
     * It wraps only the type given at construction, and nothing here changes it afterwards.
     */
    @Immutable
    data class State(val tooltipType: DraraTecTooltipType)

    fun closeClick() {
        navigator.dismissInternal()
    }

    /**
     * Tracks the screen when it opens; the name depends on the tooltip type.
     */
    override fun setup() {
        when (tooltipType) {
            ADDITIONAL_VOICE_MESSAGES -> analytics.trackScreen("Volania a spr\u00e1vy navy\u0161e", "kid_sim")
            ADDITIONAL_DATA -> analytics.trackScreen("D\u00e1ta navy\u0161e", "kid_sim")
        }
    }
}
