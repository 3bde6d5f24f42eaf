package sk.o2.mojeo2.promotion.ui.scratchcarddetail.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the view-model factory to the scratch card detail screen's graph.
 */
@ContributesTo
interface ScratchCardDetailControllerGraph {
    val scratchCardDetailViewModelFactory: ScratchCardDetailViewModelFactory
}
