package sk.o2.services

import kotlinx.coroutines.flow.Flow

interface ServiceRepository {

    fun observeServices(): Flow<List<Service>>

    fun observeService(serviceId: ServiceId): Flow<Service?>

    /**
     * Looks up by the remote id rather than the local ServiceId; emits null while none matches.
     */
    fun observeServiceByRemoteId(serviceRemoteId: ServiceRemoteId): Flow<Service?>

    /**
     * Resets the usage of the service, or refreshes it, through the reset action of its details.
     */
    suspend fun resetOrRefreshService(id: ServiceId)

    suspend fun deactivateService(id: ServiceId)

    /**
     * The services that deactivating this one would remove.
     */
    suspend fun testServiceDeactivation(id: ServiceId): List<AffectedService>

    suspend fun getServiceRetentionOffer(id: ServiceId): ServiceRetentionOffer

    /**
     * The services that activating this one would remove.
     */
    suspend fun testServiceActivation(id: ServiceId): List<AffectedService>

    suspend fun changeServiceOption(id: ServiceId, optionId: ServiceOptionsId, itemId: ServiceOptionItemId)

    suspend fun activateService(id: ServiceId, newParams: List<ServiceParam>)
}
