/*
 * Sends a subscriber's service changes and queries to a remote HTTP API through a
 * subscriber-scoped Ktor client. Most public methods pass a fixed action and their arguments to
 * one of two private helpers. testServiceAction issues a GET to the test endpoint. setService
 * posts form fields tagged with the mutation id and the stored asset timestamp. Retention offers,
 * direct activation and batch changes each call their own endpoint, and the batch call sends JSON
 * instead of form data. Every response passes through validatedBody before the method returns.
 */
package sk.o2.services.remote

import dev.zacsweers.metro.ContributesBinding
import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlin.time.Instant
import sk.o2.mutation.MutationId
import sk.o2.net.setFormParameters
import sk.o2.net.setRequestId
import sk.o2.net.validatedBody
import sk.o2.services.ADD
import sk.o2.services.DELETE
import sk.o2.services.MODIFY
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceActionSource
import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceParam
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceToSet
import sk.o2.services.ServicesAssetUpdateTimestampDao
import sk.o2.subscriber.SubscriberId
import sk.o2.timestamp.TimestampParser
import sk.o2.base.di.SubscriberQualifier

/**
 * One instance exists per subscriber scope and is bound as the ServiceApiClient for it, so
 * subscriberId and the client stay fixed for its lifetime.
 */
@ContributesBinding(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
class ServiceApiClientImpl(
    @SubscriberQualifier private val ktorClient: HttpClient,
    private val subscriberId: SubscriberId,
    private val timestampDao: ServicesAssetUpdateTimestampDao,
): ServiceApiClient {

    override suspend fun setServices(
        mutationId: MutationId,
        serviceRemoteId: ServiceRemoteId,
        params: List<ServiceParam>,
    ) {
        // Adds a service with the given parameters; no instance or option ids are sent.
        setService(ADD, mutationId,
            productIdVal = serviceRemoteId,
            params = params,
        )
    }

    override suspend fun getService(serviceRemoteId: ServiceRemoteId):ServiceActionTestResponse {
        // Asks the test endpoint about an ADD for this product, with no instance id.
        return testServiceAction(action = ADD,productIdVal =  serviceRemoteId, null)
    }

    override suspend fun performServiceAction(
        mutationId: MutationId,
        serviceRemoteId: ServiceRemoteId,
        action: ServiceAction,
    ) {
        setService(action, mutationId,
            productIdVal = serviceRemoteId
        )
    }

    override suspend fun getServiceOptions(serviceRemoteId: ServiceRemoteId, instanceId: Long?): ServiceActionTestResponse {
        // Tests a DELETE action, optionally narrowed to one instance.
        return testServiceAction(action = DELETE,productIdVal =  serviceRemoteId, instanceId)
    }

    override suspend fun updateServiceOptions(
        mutationId: MutationId,
        serviceRemoteId: ServiceRemoteId,
        instanceId: Long,
        params: List<ServiceParam>,
    ) {
        // Sends MODIFY for one existing instance, with the new parameters as key/value pairs.
        setService(action = MODIFY,mutationId, productIdVal = serviceRemoteId, params = params, instanceId = instanceId)
    }

    override suspend fun changeServiceOption(
        mutationId: MutationId,
        serviceRemoteId: ServiceRemoteId,
        instanceId: Long,
    ) {
        // Sends DELETE for the given instance with no parameters or option ids.
        setService(action = DELETE,mutationId, productIdVal = serviceRemoteId, instanceId = instanceId)
    }

    override suspend fun updateServiceOption(
        mutationId: MutationId,
        serviceRemoteId: ServiceRemoteId,
        instanceId: Long,
        optionsId: ServiceOptionsId,
        optionItemId: ServiceOptionItemId,
    ) {
        // Sends MODIFY for one instance, with the option id in optionId and the chosen item in
        // optionValue.
        setService(MODIFY, mutationId, productIdVal = serviceRemoteId, instanceId = instanceId, optionsId = optionsId, optionItemId = optionItemId)
    }

    private suspend fun testServiceAction(action: ServiceAction,productIdVal: ServiceRemoteId, instanceId: Long?): ServiceActionTestResponse {
        return ktorClient.get("api/service/2.0.0/test") {
            parameter("action", action.value)
            parameter("productId", productIdVal.value)
            // Ktor's parameter skips null values, so a null instanceId leaves the field out of the
            // query rather than sending it empty.
            parameter("instanceId", instanceId)
        }.validatedBody()
    }


    private suspend fun setService(
        action: ServiceAction,
        mutationId: MutationId,
        productIdVal: ServiceRemoteId,
        params: List<ServiceParam>? = null,
        instanceId: Long? = null,
        optionsId: ServiceOptionsId? = null,
        optionItemId: ServiceOptionItemId? = null,
        prontoId: String? = null,
    ) {
        // The timestamp is read for the current subscriber before each post; if none is stored,
        // assetLastUpdatedAt is left out.
        val lastUpdate = timestampDao.getTimestamp(subscriberId)
        ktorClient.post(
            "api/service/2.0.0",
        ) {
            // The mutation id becomes the request id, tying the server call to the local mutation.
            setRequestId(mutationId)
            // Only the values passed by the caller are sent; prontoId is always null from the
            // callers here. Each parameter goes out as a parameterKey/parameterValue pair.
            setFormParameters {
                append("action", action.value)
                append("productId", productIdVal.value)
                instanceId?.let { append("instanceId", it.toString()) }
                optionsId?.let { append("optionId", it.value) }
                optionItemId?.let { append("optionValue", it.value) }
                lastUpdate?.let { append("assetLastUpdatedAt", it) }
                prontoId?.let { append("prontoId", it) }
                // Pairs are appended in list order, so params A=1, B=2 go out as parameterKey=A,
                // parameterValue=1, parameterKey=B, parameterValue=2.
                params?.forEach { param ->
                    append("parameterKey", param.key)
                    append("parameterValue", param.value)
                }
            }
        }.validatedBody<Unit>()
    }

    override suspend fun getServiceRetentionOffer(serviceId: ServiceRemoteId, dateTimeMillis: Long, changeFee: Double?): ServiceRetentionResponse {
        // The epoch milliseconds become an Instant and are formatted by TimestampParser into the
        // string sent as activeFrom.
        val jsonFormatted = TimestampParser.formatInstant(Instant.fromEpochMilliseconds(dateTimeMillis))
        return ktorClient.get("api/service/2.0.0/deactivationPromo") {
            parameter("productId", serviceId.value)
            parameter("activeFrom", jsonFormatted)
            // A null changeFee is omitted from the query by Ktor's parameter.
            parameter("currentChangeFee", changeFee)
        }.validatedBody()
    }

    /**
     * Posts to a separate direct endpoint with only action ADD and productId. No asset timestamp
     * or parameters are sent.
     */
    override suspend fun directActivateService(productId: ServiceRemoteId, mutationId: MutationId?) {
        return ktorClient.post(
            "api/service/direct/1.0.0"
        )  {
            // The request id is set only when a mutation id is given, so calls without one go out
            // untagged.
            if (mutationId != null) {
                setRequestId(mutationId)
            }
            // The form body is built here with FormDataContent rather than the setFormParameters
            // helper used by setService.
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("action", ADD.value)
                        append("productId", productId.value)
                    }
                )
            )
        }.validatedBody<Unit>()
    }

    override suspend fun setMultipleServices(
        mutationId: MutationId,
        source: ServiceActionSource,
        servicesToActivate: List<ServiceToSet>
    ) {
        // The timestamp is read once for the whole batch, so every entry shares one
        // assetLastUpdatedAt value.
        val lastUpdate = timestampDao.getTimestamp(subscriberId)
        ktorClient.post(
            "api/subscriber/multiservice/1.0.0"
        ) {
            setRequestId(mutationId)
            // Marks the body as JSON, unlike the form-encoded setService posts.
            contentType(ContentType.Application.Json)
            setBody(
                SetMultipleServicesRequest(
                    assetLastUpdatedAt = lastUpdate,
                    actionSource = source.value,
                    services = servicesToActivate.map { service ->
                        SetMultipleServicesRequest.Service(
                    action = service.action.value,
                            productId = service.remoteId.value,
                            instanceId = service.instanceId,
                            parameters = service.parameters.map { param ->
                                SetMultipleServicesRequest.Service.Parameter(
                                key = param.key,
                                value = param.value
                            )}
                        )
                    }
                )

            )
        }.validatedBody<Unit>()
    }
}
