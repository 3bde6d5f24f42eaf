package sk.o2.mojeo2.draratec

import kotlinx.coroutines.flow.Flow
import sk.o2.mojeo2.subscriber.SubordinateSubscriber
import sk.o2.msisdn.Msisdn

/**
 * The selected subscriber's kid SIM: its setup, its limits and its extra voice and SMS credit.
 */
interface DraraTecRepository {
    /**
     * Clears a setup mutation left sending, e.g. by a killed process.
     */
    suspend fun fetchSetupStatus()

    /**
     * Fetches the extra voice and SMS credit and stores it.
     */
    suspend fun saveSetupStatus()

    /**
     * Whether a setup or limit change is being sent or awaits its result.
     */
    fun observeSetup(): Flow<Boolean>

    /**
     * Whether the subscriber's kid SIMs still wait for their initial setup.
     */
    fun observeCreditOrDefault(): Flow<Boolean>

    /**
     * Whether a bought extra voice and SMS pack has run down to the low-credit threshold.
     */
    fun observeCredits(): Flow<Boolean>

    /**
     * Whether the extra credit is being fetched.
     */
    fun observeSetupState(): Flow<Boolean>

    /**
     * The kid SIMs under this subscriber that were never set up; null when the backend sent none.
     */
    suspend fun fetchSubordinateDraraTecSubscribers(): List<SubordinateSubscriber>?

    suspend fun performInitialSetup(
        msisdns: List<Msisdn>,
        additionalDataCredit: Int,
        additionalVoiceAndMessagesCredit: Int,
    )

    suspend fun changeFreeMsisdns(msisdns: List<Msisdn>)

    suspend fun changeAdditionalDataLimit(limit: Int)

    suspend fun changeAdditionalVoiceAndMessagesLimit(limit: Int)
}
