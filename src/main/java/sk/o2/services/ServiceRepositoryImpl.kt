/*
 * Manages one subscriber's services: reads are the DAO's per-subscriber flows, and every write or
 * server query runs through one of two wrappers. Each wrapper loads the service, checks its
 * mutation state, stores Sending, runs the API call, then stores Sent or None. Correlated calls
 * (activation, deactivation, reset, option change) record a generated mutation id and time in
 * Sent. Uncorrelated calls (action tests, retention offer) return a value and go back to None. On
 * any failure the state is reset to None, and an ApiException is translated into a domain
 * exception by its code, message and invalid-parameter codes.
 */
package sk.o2.services

import dev.zacsweers.metro.ContributesBinding
import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import sk.o2.auth.UrlAuthorizer
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.MutationState
import sk.o2.mutation.isInFlight
import sk.o2.net.ApiException
import sk.o2.nbo.NboId
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.remote.ServiceActionTestResponse
import sk.o2.services.remote.ServiceApiClient
import sk.o2.subscriber.SubscriberId

@ContributesBinding(SubscriberScope::class, binding = binding<ServiceRepository>())
@SingleIn(SubscriberScope::class)
@Inject
class ServiceRepositoryImpl(
    private val apiClient: ServiceApiClient,
    private val dao: ServiceDao,
    private val subscriberId: SubscriberId,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val creditProvider: CreditProvider,
    private val mutationIdGenerator: MutationIdGenerator,
    private val urlAuthorizer: UrlAuthorizer,
) : ServiceRepository {

    /**
     * Built on first use and then returned as the same Flow to every caller. It is safe to share
     * because the class is a single instance per subscriber scope.
     */
    private val servicesFlow by lazy { dao.watchServices(subscriberId) }

    override fun observeServices(): Flow<List<Service>> {
        return servicesFlow
    }

    /**
     * Unlike observeServices, each call asks the DAO for a new flow.
     */
    override fun observeService(serviceId: ServiceId): Flow<Service?> {
        return dao.watchService(serviceId, subscriberId)
    }

    override fun observeServiceByRemoteId(serviceRemoteId: ServiceRemoteId): Flow<Service?> {
        return dao.watchServiceByRemoteId(serviceRemoteId, subscriberId)
    }

    /**
     * The required credit is the service price, or 0.0 when the price is null. The details map is
     * a one-time snapshot taken with first(). It is keyed by resetIdOverride when set, otherwise
     * by remoteId. A missing entry, reset action or reset id raises IllegalStateException inside
     * the wrapper, so the state returns to None and the error is rethrown as is.
     */
    override suspend fun resetOrRefreshService(id: ServiceId) {
        setCreditCheckedService(id, { service -> service.priceWithVAT ?: 0.0 }) { service, mutationId ->
            val services = serviceDetailsRepository.observeServiceDetails().first()
            val serviceId = service.resetIdOverride ?: service.remoteId

            val serviceDetails = services[serviceId]
                ?: error("No service details for id: $serviceId.")
            val serviceAction = serviceDetails.resetAction
                ?: error("No service reset action.")

            apiClient.performServiceAction(
                mutationId = mutationId,
                serviceRemoteId = serviceDetails.resetId ?: error("No service reset id."),
                action = serviceAction
            )
        }
    }

    /**
     * A null instanceId fails only after the state is set to Sending. The wrapper's catch then
     * restores None.
     */
    override suspend fun deactivateService(id: ServiceId) {
        doCorrelatedProcessingApiCall(id) { service, id ->
            apiClient.changeServiceOption(
                mutationId = id,
                serviceRemoteId = service.remoteId,
                instanceId = service.instanceId ?: error("No instance id")
            )
        }
    }

    /**
     * Reads options for the concrete instance, so the service must have an instanceId.
     */
    override suspend fun testServiceDeactivation(id: ServiceId): List<AffectedService> {
        return testServiceAction(id) { service ->
            apiClient.getServiceOptions(
                serviceRemoteId = service.remoteId,
                instanceId = service.instanceId ?: error("No instance id")
            )
        }
    }

    /**
     * Only an Active status carrying activeFromTimestamp is accepted. changeFee is the VAT price
     * when priceChange is non-null, otherwise null.
     */
    override suspend fun getServiceRetentionOffer(id: ServiceId): ServiceRetentionOffer {
        return doUncorrelatedProcessingApiCall(id) { service ->
            val activeFromTimestamp = (service.status as? ServiceStatus.Active)?.activeFromTimestamp
                ?: error("Fetching retention promo on inactive service, or service without activeFromTimestamp")

            apiClient.getServiceRetentionOffer(
                serviceId = service.remoteId,
                dateTimeMillis = activeFromTimestamp,
                changeFee = if (service.priceChange != null) service.priceWithVAT else null
            )
                .servicePromoOffer
                .offer
                .let { offer ->
                    ServiceRetentionOffer(
                        id = NboId(offer.id),
                        header = offer.header,
                        label = offer.label,
                        description = offer.description
                    )
                }
        }
    }

    /**
     * Uses the plain service lookup by remoteId, which needs no instance id.
     */
    override suspend fun testServiceActivation(id: ServiceId): List<AffectedService> {
        return testServiceAction(id) { service ->
            apiClient.getService(service.remoteId)
        }
    }

    override suspend fun changeServiceOption(
        id: ServiceId,
        optionId: ServiceOptionsId,
        itemId: ServiceOptionItemId
    ) {
        doCorrelatedProcessingApiCall(id) { service, mutationId ->
            apiClient.updateServiceOption(
                mutationId = mutationId,
                serviceRemoteId = service.remoteId,
                instanceId = service.instanceId ?: error("No instance id for service '${service.id}"),
                optionsId = optionId,
                optionItemId = itemId
            )
        }
    }

    override suspend fun activateService(id: ServiceId, newParams: List<ServiceParam>) {
        doActivateService(id) { service, mutationId ->
            apiClient.setServices(
                mutationId = mutationId,
                serviceRemoteId = service.remoteId,
                params = newParams
            )
        }
    }

    /**
     * Adds a credit check priced at priceWithVAT, where null counts as 0.0, in front of the given
     * call.
     */
    private suspend fun doActivateService(
        serviceId: ServiceId,
        block: suspend (service: Service, mutationId: MutationId) -> Unit
    ) {
        setCreditCheckedService(serviceId, { service -> service.priceWithVAT ?: 0.0 }) { service, mutationId ->
            block(service, mutationId)
        }
    }

    /**
     * Runs [block] only when the subscriber's known credit covers the credit required by the service.
     */
    private suspend fun setCreditCheckedService(
        serviceId: ServiceId,
        requiredCredit: (service: Service) -> Double,
        block: suspend (service: Service, mutationId: MutationId) -> Unit
    ) {
        // The credit check runs inside the correlated wrapper, so the service is already Sending
        // while credit is fetched. Example: credit 2.5 and required 3.0 throw
        // InsufficientCreditException("has=2.5 requires=3.0") and reset the state to None. A null
        // credit skips the check.
        doCorrelatedProcessingApiCall(serviceId) { service, mutationId ->
            val credit = creditProvider.getCredit(service)
            if (credit != null) {
                val required = requiredCredit(service)
                if (credit < required) {
                    throw InsufficientCreditException("has=$credit requires=$required")
                }
            }
            block(service, mutationId)
        }
    }

    private suspend fun testServiceAction(
        serviceId: ServiceId,
        block: suspend (service: Service) -> ServiceActionTestResponse
    ): List<AffectedService> {
        // Keeps only entries whose action contains the substring REMOVE and maps them to product
        // names. A null list gives an empty result.
        return doUncorrelatedProcessingApiCall(serviceId) { service ->
            block(service)
                .result
                .affectedServices
                ?.filter { "REMOVE" in it.action }
                ?.map { AffectedService(it.productName) }
                ?: emptyList()
        }
    }

    /**
     * Consider upgrading/improving queuing if needed, currently it just throws if the mutation is already in-flight
     */
    private suspend fun doCorrelatedProcessingApiCall(
        serviceId: ServiceId,
        block: suspend (service: Service, mutationId: MutationId) -> Unit
    ) {
        // A missing row throws before any state is written.
        val service = dao.getService(serviceId, subscriberId)
            ?: error("No service with id=$serviceId")

        // Requires exactly None, which is stricter than the uncorrelated path. A service left in
        // Sent cannot start another correlated call.
        if (service.mutationState != MutationState.None) {
            error("Mutation state not None")
        }

        try {
            // Sending is stored before the network call, so observers see the service as busy and
            // a second call is rejected by the guard above.
            dao.updateMutationState(
                serviceId = serviceId,
                subscriberId = subscriberId,
                mutationState = MutationState.Sending
            )
            // The same id is sent with the request and stored in Sent together with the current
            // wall-clock time.
            val mutationId = mutationIdGenerator.generate()
            block(service, mutationId)
            dao.updateMutationState(
                serviceId = serviceId,
                subscriberId = subscriberId,
                mutationState = MutationState.Sent(mutationId, System.currentTimeMillis())
            )
        } catch (e: Exception) {
            // Catching Exception also covers coroutine cancellation, so a cancelled call restores
            // None before rethrowing.
            dao.updateMutationState(
                serviceId = serviceId,
                subscriberId = subscriberId,
                mutationState = MutationState.None
            )
            throw mapApiException(e, serviceId)
        }
    }

    /**
     * Consider upgrading/improving queuing if needed, currently it just throws if the mutation is already in-flight
     */
    private suspend fun <T> doUncorrelatedProcessingApiCall(
        serviceId: ServiceId,
        block: suspend (service: Service) -> T
    ): T {
        val service = dao.getService(serviceId, subscriberId)
            ?: error("No service with id=$serviceId")

        // Checks isInFlight rather than equality with None, so this guard can admit states the
        // correlated guard rejects.
        if (service.mutationState.isInFlight) {
            error("Service already processing")
        }

        try {
            dao.updateMutationState(
                serviceId = serviceId,
                subscriberId = subscriberId,
                mutationState = MutationState.Sending
            )
            val result = block(service)
            // On success the state goes straight back to None, since no mutation id exists to
            // record.
            dao.updateMutationState(
                serviceId = serviceId,
                subscriberId = subscriberId,
                mutationState = MutationState.None
            )
            return result
        } catch (e: Exception) {
            dao.updateMutationState(
                serviceId = serviceId,
                subscriberId = subscriberId,
                mutationState = MutationState.None
            )
            throw mapApiException(e, serviceId)
        }
    }

    private companion object {
        /**
         * Non-API exceptions pass through unchanged. A null message is treated as empty, and null
         * invalidParameters as an empty list.
         */
        fun mapApiException(e: Exception, id: ServiceId): Exception {
            if (e !is ApiException) return e

            val apiErrorMessage = e.message.orEmpty()
            val apiErrorCode = e.code
            val apiErrorParams = e.invalidParameters ?: emptyList()

            // The branches are tested in order and all require code 400. A message marker
            // therefore wins over any parameter code, and a 400 with neither markers nor
            // parameters is returned unchanged.
            return if (apiErrorCode == 400 && apiErrorMessage.contains("INSUFFICIENT_PRIVILEGES")) {
                InsufficientPrivilegesException(id)
            } else if (apiErrorCode == 400 && apiErrorMessage.contains("CUSTOMER_AGE_NOT_ELIGIBLE")) {
                CustomerAgeNotEligibleException("Subscriber's age is not eligible to set Service: $id.")
            } else if (apiErrorCode == 400 && apiErrorParams.isNotEmpty()) {
                when {
                    // Parameter codes are compared ignoring case, and the first matching branch
                    // wins. Example: params with codes "non_prp_msisdn" and "NON_O2_MSISDN" give
                    // NonPrepaidMsisdnParameterException.
                    apiErrorParams.any { it.code.orEmpty().equals("NON_PRP_MSISDN", true) } ->
                        NonPrepaidMsisdnParameterException("The MSISDN used as param to set Service: $id is not of prepaid type.")
                    apiErrorParams.any { it.code.orEmpty().equals("NON_O2SP_MSISDN", true) || it.code.orEmpty().equals("NON_O2_MSISDN", true) } ->
                        NonO2MsisdnParameterException("The MSISDN used as param to set Service: $id is not active in the O2 network.")
                    apiErrorParams.any { it.code.orEmpty().equals("INSUFFICIENT_PRIVILEGES", true) } ->
                        InsufficientPrivilegesException(id)
                    else -> e
                }
            } else {
                e
            }
        }
    }

}
