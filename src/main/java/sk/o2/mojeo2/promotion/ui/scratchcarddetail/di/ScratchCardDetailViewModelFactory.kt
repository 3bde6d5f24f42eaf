/*
 * Collects, by constructor injection, the dispatcher provider, promotion repository, sound player
 * implementation, clock and analytics as public properties that a caller reads to build the
 * scratch card detail view model.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.di

import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardSoundPlayerImpl

@Inject
class ScratchCardDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val promotionItemRepository: PromotionItemRepository,
    val scratchCardSoundPlayer: ScratchCardSoundPlayerImpl,
    val clock: Clock,
    val analytics: Analytics,
)
