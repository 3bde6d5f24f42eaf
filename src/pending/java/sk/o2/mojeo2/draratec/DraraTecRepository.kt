package sk.o2.mojeo2.draratec

import kotlinx.coroutines.flow.Flow
import sk.o2.base.Signal
import sk.o2.services.Service
import sk.o2.services.ServiceParameter

/**
 * Suspend methods return one Signal result, while the observe methods return Flows that keep
 * emitting.
 */
interface DraraTecRepository {

    suspend fun fetchSetupStatus(): Signal<DraraTecSetupStateFetchResponse>

    suspend fun saveSetupStatus(
        accountNumber: Int
    ): Signal<BaseCommandResponse>
    fun observeSetup(): Flow<LoadingSignal<DraraTecState?>>


    suspend fun deleteCredit(
        creditId: Int,
    ): Signal<BaseCommandResponse>

    suspend fun fetchCredit(): Signal<List<DraraTecAdditionalVoiceAndMessagesCreditFetchResponseModelPackage>>

    fun observeCredits(): Flow<LoadingSignal<List<DraraTecAdditionalVoiceAndMessagesCreditData>>>

    /**
     * Unlike observeCredits, this emits no loading state and gives only a nullable value.
     */
    fun observeCreditOrDefault(): Flow<DraraTecAdditionalVoiceAndMessagesCreditData?>
    suspend fun refreshCredits()

    suspend fun saveSelection(
        selectedTariff: ArrayList<ServiceParameter>
    ): Signal<BaseCommandResponse>

    fun observeSetupState() : Flow<DraraTecSetupState>
    suspend fun loadServicesPage(
        services: List<Service>,
        page: Int,
        pagingSize: Int
    ): Signal<Paging<Service, String>>
}
