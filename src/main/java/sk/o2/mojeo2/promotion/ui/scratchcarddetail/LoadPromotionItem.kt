package sk.o2.mojeo2.promotion.ui.scratchcarddetail

/**
 * Loads the current promotion item for this screen.
 */
internal suspend fun ScratchCardDetailViewModel.loadPromotionItem() {
    // Suspends until the repository call returns; a thrown error reaches the caller.
    promotionItemRepository.fetchByPromotion(promotionId)
}
