/*
 * Maps promotion items to sound profiles and passes only the first profile produced to the
 * sound-loading collector, then stops collecting; items that yield no profile do not count.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import sk.o2.mojeo2.promotion.PromotionItem

private suspend fun ScratchCardDetailViewModel.collectSoundProfiles(
    flow: Flow<PromotionItem?>,
) {
    ScratchCardDetailProfileFlow(flow)
        .take(1)
        .collect(ScratchCardDetailSoundProfileCollector(this))
}
