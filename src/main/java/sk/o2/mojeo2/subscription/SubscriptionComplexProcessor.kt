/*
 * Turns the services of an API complex response into Subscription records and saves them for one
 * subscriber. process reads the subscriber's selfServiceManagement flag, maps each service through
 * apiSubscriptionToSubscription and passes the non-null results to the DAO together with
 * dropExistingWithoutMutationId. The mapping keeps only group "E" services with status "A" or "D".
 * It decodes price levels from raw JSON elements, turns allowed action codes into permissions, and
 * parses date strings into epoch millis. Every mapped subscription starts with MutationState.None.
 */
package sk.o2.mojeo2.subscription

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.complex.ApiComplexProcessor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import sk.o2.complex.model.ApiComplex
import sk.o2.complex.model.ApiPriceLevel
import sk.o2.complex.model.ApiService
import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.timestamp.TimestampParser

@ContributesIntoSet(AppScope::class)
@Inject
class SubscriptionComplexProcessor(private val subscriptionDao: SubscriptionDao) : ApiComplexProcessor {
    /**
     * ignoreUnknownKeys lets price level elements carry extra fields without failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun process(
        apiComplex: ApiComplex,
        subscriberId: SubscriberId,
        dropExistingWithoutMutationId: Boolean,
    ) {
        val permissionsEnabled = apiComplex.subscriber.selfServiceManagement

        // Services that map to null are left out, so an empty list can be saved.
        subscriptionDao.saveSubscriptions(apiComplex.servicesAndUsage.service.mapNotNull { service ->
            apiSubscriptionToSubscription(service, permissionsEnabled)
        }, subscriberId, dropExistingWithoutMutationId)
    }

    private fun apiSubscriptionToSubscription(
        service: ApiService,
        permissionsEnabled: Boolean,
    ): Subscription? {
        if (service.group != "E") return null   // Only E-services.
        // Any other status drops the service; for example "X" gives null and the service is
        // skipped.
        val status = when (service.status) {
            "A" -> SubscriptionStatus.ACTIVE
            "D" -> SubscriptionStatus.INACTIVE
            else -> null
        } ?: return null

        // A null priceLevels stays null rather than empty. Elements whose type fromValue does not
        // recognize are skipped, and missing enabled or active flags become false. An element that
        // cannot be decoded throws, which aborts the whole process call.
        val priceLevels = service.priceLevels?.mapNotNull { element ->
            val priceLevel = json.decodeFromJsonElement(ApiPriceLevel.serializer(), element)
            val type = SubscriptionPriceLevel.Type.fromValue(priceLevel.type) ?: return@mapNotNull null
            SubscriptionPriceLevel(
                type = type,
                priceWithVat = priceLevel.priceWithVAT,
                isEnabled = priceLevel.isEnabled ?: false,
                isActive = priceLevel.isActive ?: false,
            )
        }

        val allowedActionCodes = service.allowedActions
        // Permissions are empty when no codes are sent or when the subscriber has self-service
        // management off, whatever codes the service lists. Unknown codes and JSON null entries
        // are dropped.
        val allowedActions = if (allowedActionCodes.isNullOrEmpty() || !permissionsEnabled) {
            emptyList()
        } else {
            allowedActionCodes.mapNotNull {
                when (it.jsonPrimitive.contentOrNull) {
                    "activate" -> SubscriptionPermission.ACTIVATE
                    "modify" -> SubscriptionPermission.MODIFY
                    "deactivateAfterTest" -> SubscriptionPermission.DEACTIVATE_AFTER_TEST
                    "deactivate" -> SubscriptionPermission.DEACTIVATE
                    else -> null
                }
            }
        }

        val originalPriceWithVat = service.originalPriceWithVAT
        val changeCount = service.changeFeeValidityCycles
        val endDateString = service.changeFeeEndDate
        // A price change is only created when the original price and either the change count or the end date are present.
        val priceChange = if (originalPriceWithVat != null && (changeCount != null || endDateString != null)) {
            // For example, an original price with only changeFeeEndDate set gives a change with a
            // null count and the parsed end millis.
            SubscriptionPriceChange(
                originalPriceWithVat,
                changeCount,
                endDateString?.let { TimestampParser.parseIsoDateTimeMillis(it) }
            )
        } else {
            null
        }

        // Absent dates stay null, and present ones are parsed as ISO date-times into millis.
        val validToTimestamp = service.validTo?.let { TimestampParser.parseIsoDateTimeMillis(it) }
        val modificationProtectedToTimestamp =
            service.protectionPeriodEndDate?.let { TimestampParser.parseIsoDateTimeMillis(it) }

        // Codes from the API start hidden, with visibility false.
        val activationCode = service.activationCode?.let { SubscriptionActivationCode(it, false) }

        // description is always null on this path, and listPriority is widened to Long.
        return Subscription(
            id = SubscriptionId(service.productId),
            name = service.productName,
            description = null,
            instanceId = service.instanceId,
            priority = service.listPriority.toLong(),
            priceLevels = priceLevels,
            permissions = allowedActions,
            activationCode = activationCode,
            status = status,
            priceWithVat = service.priceWithVAT,
            standardPriceWithVat = service.listPriceWithVAT,
            priceChange = priceChange,
            validToTimestamp = validToTimestamp,
            modificationProtectedToTimestamp = modificationProtectedToTimestamp,
            mutationState = MutationState.None,
        )
    }
}
