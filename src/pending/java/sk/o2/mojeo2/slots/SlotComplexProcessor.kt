/*
 * Turns the slot sections of an ApiComplex response into Slot models through SlotMapper, then
 * writes them into SlotDao for one subscriber.
 */
package sk.o2.mojeo2.slots

import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.subscriber.SubscriberId

class SlotComplexProcessor(
    private val slotDao: SlotDao,
    private val slotMapper: SlotMapper,
) : ApiComplexProcessor {

    override fun updateSlots(apiComplex: ApiComplex, id: SubscriberId, replace: Boolean) {
        val slots = slotMapper.mapSlots(
            apiComplex.slots,
            numberedDataSecondarySlots = apiComplex.numberedDataBonusSlots?.numberedDataSlots,
            wifiBonusSlots = apiComplex.wifiBonusSlots.numberedDataSlots,
            dataBonusId = apiComplex.accountInformation.isWifiBonusEligible,
        )
        // The caller's replace flag reaches the DAO as isComplexAction.
        slotDao.replaceSlots(slots, id, isComplexAction = replace)
    }
}
