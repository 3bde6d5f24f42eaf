/*
 * Loads the signed-in user's party and maps it into one ApiParty shape from one of two backends,
 * chosen by the mvno flag. The mvno path reads a single profile response and builds subscribers
 * from the profile's own fields plus an optional list. The other path runs three requests
 * concurrently and derives the customer and subscribers from typed managed objects. Neither path
 * sets trustedDeviceUuid.
 */
package sk.o2.party

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.UserQualifier
import sk.o2.base.di.UserScope
import sk.o2.net.validatedBody

@ContributesBinding(UserScope::class)
@Inject
class PartyApiClientImpl(
    @UserQualifier val ktorClient: HttpClient,
    private val environmentConfig: EnvironmentConfig,
) : PartyApiClient {

    override suspend fun fetch(): ApiParty {
        // mvno uses the single-endpoint mapping; every other environment uses the three-request
        // mapping.
        return if (environmentConfig.mvno) partyV1() else partyV2()
    }

    private suspend fun partyV1(): ApiParty {
        val user = ktorClient.get("api/me/2.0.0").validatedBody<MeResponse>().userProfile

        // Subscriber described directly on the profile; only present when all of its fields are set.
        val primarySubscriber = user.subscriberType?.let { subscriberType ->
            user.subscriberId?.let { subscriberId ->
                user.msisdn?.let { msisdn ->
                    ApiMeUserProfile.Subscriber(
                        subscriberType = subscriberType,
                        subscriberId = subscriberId,
                        msisdn = msisdn,
                    )
                }
            }
        }

        // This response has no authentication method or device data, so both stay null; roles come
        // straight from permissions.
        return ApiParty(
            user = ApiParty.User(
                userId = user.id.toString(),
                username = user.login,
                authenticatedVia = null,
                trustedDeviceUuid = null,
                roles = user.permissions,
            ),
            tariffId = user.tariffId?.toString(),
            customer = user.customerNumber?.let { ApiParty.Customer(
                customerId = it.toString(),
                segment = when (user.customerSegment) {
                    // A null segment stays null; the when expression covers both enum values, so a
                    // new segment constant stops this from compiling until it is mapped.
                    null -> null
                    ApiMeUserProfile.CustomerSegment.RESIDENT -> ApiParty.Customer.Segment.RESIDENT
                    ApiMeUserProfile.CustomerSegment.BUSINESS -> ApiParty.Customer.Segment.BUSINESS
                },
            ) },
            subscribers = (listOfNotNull(primarySubscriber) + (user.subscribers ?: emptyList())).map {
                // The primary subscriber is listed first. If user.subscribers repeats it, both map
                // to entries with identical fields, including isDefault, so distinct() keeps a
                // single entry when equality is by value.
                ApiParty.Subscriber(
                    subscriberId = it.subscriberId,
                    subscriberType = it.subscriberType,
                    msisdn = it.msisdn.toString(),
                    tariffs = emptySet(),
                    isDefault = primarySubscriber != null && it.subscriberId == primarySubscriber.subscriberId && it.subscriberType == primarySubscriber.subscriberType,
                )
            }.distinct()
        )
    }

    private suspend fun partyV2(): ApiParty {
        // coroutineScope waits for all three children; if one request throws, the others are
        // cancelled and the exception propagates, so nothing is mapped from partial results.
        val (user, activeSession, managedObjects) = coroutineScope {
            val userDeferred = async {
                ktorClient.get("api/users/1.0.0/profile").validatedBody<UserProfileResponse>()
            }
            val activeSessionDeferred = async {
                ktorClient.get("api/users/1.0.0/active-session").validatedBody<UserActiveSessionResponse>()
            }
            val managedObjectsDeferred = async {
                ktorClient.get("api/users/1.0.0/managedObjects") {
                    // Restricts the managed objects to the Customer context; customer and
                    // subscriber entries are then split by type below.
                    parameter("context", "Customer")
                }.validatedBody<ManagedObjectsResponse>().managedObjects
            }
            Triple(userDeferred.await(), activeSessionDeferred.await(), managedObjectsDeferred.await())
        }
        // Example: subscribers [A inactive, B active] make B the default; [A, B] both inactive
        // make A the default; an empty list gives null, so nothing is default.
        val subscribers = managedObjects.filterIsInstance<ApiSubscriberManagedObject>()
        // Falls back to the first subscriber when none is flagged as active.
        val activeSubscriber = subscribers.firstOrNull { it.isActive } ?: subscribers.firstOrNull()
        return ApiParty(
            user = ApiParty.User(
                userId = user.accountId,
                username = user.login,
                authenticatedVia = activeSession.authenticatedVia,
                trustedDeviceUuid = null,
                roles = emptyList(),
            ),
            tariffId = null,
            customer = managedObjects.filterIsInstance<ApiCustomerManagedObject>().firstOrNull()?.let {
                // Only the first customer object is used, and this endpoint gives no segment.
                ApiParty.Customer(
                    customerId = it.managedObjectId,
                    segment = null,
                )
            },
            subscribers = subscribers.map {
                ApiParty.Subscriber(
                    subscriberId = it.subscriber.id,
                    subscriberType = it.subscriber.type,
                    msisdn = it.subscriber.msisdn,
                    tariffs = it.permissionSpecificationSetCodes.filterNotNull().toSet(),
                    isDefault = it == activeSubscriber,
                )
            },
        )
    }
}
