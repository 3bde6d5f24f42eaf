package sk.o2.mojeo2.evdera

import kotlinx.coroutines.flow.Flow

/**
 * Notifies other components about successful payment of financial documents.
 */
interface EvdeRaPaymentSuccessNotifier {

    /** Emits a payment success event. */
    suspend fun notifySuccess()

    /**
     * Emits Unit once for each success passed to notifySuccess.
     */
    fun successFlow(): Flow<Unit>
}
