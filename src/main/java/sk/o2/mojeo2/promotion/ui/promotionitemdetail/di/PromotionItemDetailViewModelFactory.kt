/*
 * Holds the injected dependencies for the promotion item detail screen: dispatchers, promotion
 * item and global processing repositories, an action executor, an Android clipboard helper and a
 * clock. Every constructor value is a public property, so whatever builds the view model reads
 * them directly from this factory.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail.di

import dev.zacsweers.metro.Inject

import kotlin.time.Clock

import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.promotion.PromotionItemActionExecutor
import sk.o2.mojeo2.promotion.PromotionItemRepository

@Inject
class PromotionItemDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val promotionItemRepository: PromotionItemRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val promotionItemActionExecutor: PromotionItemActionExecutor,
    val clipboardHelper: AndroidClipboardHelper,
    val clock: Clock,
)
