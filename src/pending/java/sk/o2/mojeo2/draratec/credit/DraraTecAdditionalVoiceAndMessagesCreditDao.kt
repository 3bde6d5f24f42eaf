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
     * Emits null while no credit row exists for the subscriber, and emits again whenever the
     * queried tables change; mapping runs on the io dispatcher.
     */
    fun observeCredit(id: SubscriberId): Flow<DraraTecAdditionalVoiceAndMessagesCredit?> =
        creditQueries.credit(id, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
}

private fun mapper(
    amount: Double,
    validToTimestamp: Long?,
): DraraTecAdditionalVoiceAndMessagesCredit = DraraTecAdditionalVoiceAndMessagesCredit(amount, validToTimestamp)
