package sk.o2.mojeo2.dashboard

import sk.o2.mojeo2.turboboost.TurboBoostMetadata

sealed class TurboBoostButtonState {
    abstract val type: TurboBoostMetadata.Type

    /**
     * remaining (ms) feeds the Active subtitle via format; the text mapping never reads
     * reactivating.
     */
    data class Active(override val type: TurboBoostMetadata.Type, val remaining: Long, val reactivating: Boolean) : TurboBoostButtonState()

    data class Idle(override val type: TurboBoostMetadata.Type) : TurboBoostButtonState()

    data class ActivationProcessing(override val type: TurboBoostMetadata.Type) : TurboBoostButtonState()
}
