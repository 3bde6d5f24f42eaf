package sk.o2.mojeo2.draratec.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

data class DraraTecAdditionalVoiceAndMessagesCredit(
    val amount: Double,
    val validToTimestamp: Long?,
    val subscriberId: SubscriberId?
) {
    /**
     * Encodes SubscriberId into the long value stored in the subscriberId column.
     */
    class Adapter(
        val subscriberIdAdapter: IdColumnAdapter,
    )
}
