/*
 * Reads and writes per-subscriber credit through generated SQLDelight queries. observeCredit
 * returns a Flow that re-runs the query whenever its tables change. saveCredit and removeCredit
 * run once, on the caller's thread.
 */
package sk.o2.mojeo2.draratec.credit

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditQueries
import sk.o2.subscriber.SubscriberId

@Inject
class DraraTecAdditionalVoiceAndMessagesCreditDao(
    private val creditQueries: DraraTecAdditionalVoiceAndMessagesCreditQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Emits null while the subscriber has no row. Rows are mapped on the io dispatcher.
     * mapToOneOrNull fails if the query returns more than one row.
     */
    fun observeCredit(id: SubscriberId): Flow<DraraTecAdditionalVoiceAndMessagesCredit?> =
        creditQueries.credit(id, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    /**
     * Runs on the calling thread, unlike observeCredit, which reads on the io dispatcher.
     */
    fun saveCredit(
        subscriberId: SubscriberId,
        draraTecAdditionalVoiceAndMessagesCredit: DraraTecAdditionalVoiceAndMessagesCredit,
    ) {
        creditQueries.saveCredit(
            amount = draraTecAdditionalVoiceAndMessagesCredit.amount,
            validToTimestamp = draraTecAdditionalVoiceAndMessagesCredit.validToTimestamp,
            subscriberId = subscriberId,
        )
    }

    fun removeCredit(subscriberId: SubscriberId) {
        creditQueries.removeCredit(subscriberId)
    }
}

/**
 * The credit query uses this as its row mapper. Its parameter order must match the query's
 * selected columns: amount, then validToTimestamp.
 */
private fun mapper(
    amount: Double,
    validToTimestamp: Long?,
): DraraTecAdditionalVoiceAndMessagesCredit = DraraTecAdditionalVoiceAndMessagesCredit(amount, validToTimestamp)
