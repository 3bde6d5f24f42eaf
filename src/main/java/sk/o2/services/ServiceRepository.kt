package sk.o2.services

import kotlinx.coroutines.flow.Flow

interface ServiceRepository {

    fun observeServices(): Flow<List<Service>>

    suspend fun loadServiceOptionItem(serviceId: ServiceId, serviceOptionsId: ServiceOptionsId, serviceOptionItemId: ServiceOptionItemId)

    /**
     * Null means no service matches the id.
     */
    suspend fun getService(serviceId: ServiceId): Service?

    fun observeService(serviceId: ServiceId): Flow<Service?>

    /**
     * Looks up by the remote id rather than the local ServiceId; emits null while none matches.
     */
    fun observeServiceByRemoteId(serviceRemoteId: ServiceRemoteId): Flow<Service?>

    suspend fun loadService(serviceId: ServiceId)

    suspend fun cancelService(serviceId: ServiceId): Boolean

    suspend fun activateService(serviceId: ServiceId): Boolean

    suspend fun updateServiceParams(serviceId: ServiceId, params: List<ServiceParam>): Boolean

    suspend fun removeService(serviceId: ServiceId)
}
