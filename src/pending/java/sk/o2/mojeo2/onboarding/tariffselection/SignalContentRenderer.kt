/*
 * Composable content lambda that draws according to the kind of Signal it gets: a progress box
 * while loading or uninitialized, an inline error view on failure, and the full tariff selection
 * screen on success. The state and every callback are fixed at construction and passed unchanged
 * to TariffSelectionContent; only the Signal's kind is read, not its value. Each branch sits in
 * its own replace group, so switching between kinds replaces the previous branch's content.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.composables.circularProgressBox
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.tariff.TariffId

internal class SignalContentRenderer(
    private val state: TariffSelectionViewModel.State,
    private val onFilterSelected: (TariffSelectionViewModel.State.TariffFilter.Type) -> Unit,
    private val onSearchChanged: (String) -> Unit,
    private val onPromotionClick: (TariffId, String) -> Unit,
    private val onBack: () -> Unit,
    private val onTariffClick: (TariffId) -> Unit,
    private val onPromoClick: (TariffId) -> Unit,
    private val onRetry: () -> Unit,
    private val onDetailClick: (TariffId) -> Unit,
    private val onContinue: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onErrorRetry: () -> Unit,
) : (AnimatedContentScope, Signal<*>, Composer, Int) -> Unit {

    override fun invoke(
        scope: AnimatedContentScope,
        signal: Signal<*>,
        composer: Composer,
        changed: Int,
    ) {
        when (signal) {
            Loading, Uninitialized -> {
                composer.startReplaceGroup(-2090989183)
                circularProgressBox(composer = composer, changed = 0)
                composer.endReplaceGroup()
            }
            is Fail -> {
                composer.startReplaceGroup(-2090151284)
                // The throwable is turned into error details, and retry here goes to onErrorRetry,
                // while onRetry is only handed to the success content.
                InlineErrorDetailsView(details = signal.throwable.toErrorDetails(), onRetry = onErrorRetry, composer = composer, changed = 0)
                composer.endReplaceGroup()
            }
            is Success -> {
                composer.startReplaceGroup(-2090877490)
                // Draws from the state given at construction rather than from the Success value,
                // so it shows whatever state this renderer was built with.
                TariffSelectionContent(
                    state = state,
                    onFilterSelected = onFilterSelected,
                    onSearchChanged = onSearchChanged,
                    onPromotionClick = onPromotionClick,
                    onBack = onBack,
                    onTariffClick = onTariffClick,
                    onPromoClick = onPromoClick,
                    onRetry = onRetry,
                    onDetailClick = onDetailClick,
                    onContinue = onContinue,
                    onInfoClick = onInfoClick,
                    composer = composer,
                    changed = 0,
                )
                composer.endReplaceGroup()
            }
        }
    }
}
