package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * The kid SIM's extra voice and SMS credit of one subscriber.
 */
data class DraraTecAdditionalVoiceAndMessagesCredit(
    val amount: Double,
    val validToTimestamp: Long?,
    val subscriberId: SubscriberId,
) {
    class Adapter(
        val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
    )
}
