/*
 * Resolves partner account-recovery and activation URLs for one subscriber's subscriptions. Both
 * public methods load the subscription wrapper from SubscriptionDao on the IO dispatcher and then
 * branch on its subclass. O2TV goes to the Netflix management API client, while other subclasses
 * use the stored activation URL. The recovery path turns one specific 400 API error into
 * SubscriptionNotActivatedException, and every other failure propagates unchanged.
 */
package sk.o2.mojeo2.subscription

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscription.remote.NetflixManagementApiClient
import sk.o2.net.ApiException
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope
import sk.o2.url.Url

@ContributesBinding(SubscriberScope::class)
@Inject
class SubscriptionPartnerUrlGeneratorImpl(
    private val subscriberId: SubscriberId,
    private val subscriptionDao: SubscriptionDao,
    private val netflixManagementApiClient: NetflixManagementApiClient,
    dispatcherProvider: DispatcherProviderImpl,
) : SubscriptionPartnerUrlGenerator {
    private suspend fun fetchAccountRecoveryUrl(subscriptionId: SubscriptionId): Url {
        return try {
            netflixManagementApiClient.generateRecoveryUrl()
        } catch (e: ApiException) {
            // Only a 400 whose message contains the not-activated marker is mapped. A null message
            // becomes empty, so the check fails and the original exception is rethrown.
            if (e.code == 400 && e.message.orEmpty().contains(SUBSCRIPTION_NOT_ACTIVATED_CODE)) {
                throw SubscriptionNotActivatedException("Subscription with ID $subscriptionId not activated yet.")
            }
            throw e
        }
    }

    suspend fun accountRecoveryUrl(
        subscriptionId: SubscriptionId,
    ): Url {
        return withContext(Dispatchers.IO) {
            val wrapper = subscriptionDao.loadSubscriptionById(subscriptionId, subscriberId)
                ?: throw IllegalStateException("No wrapper found for id: $subscriptionId.")
            // Any subclass other than O2TV, including null, fails with IllegalStateException from
            // error().
            when (wrapper.subClass) {
                SubscriptionSubClass.O2TV -> fetchAccountRecoveryUrl(subscriptionId)
                else -> error("No account recovery URL for subscription subclass ${wrapper.subClass}")
            }
        }
    }

    suspend fun activationUrl(subscriptionId: SubscriptionId): Url = withContext(Dispatchers.IO) {
        val wrapper = subscriptionDao.loadSubscriptionById(subscriptionId, subscriberId)
        val activeSubscription = wrapper?.activeSubscription()

        // Requires a wrapper with an ACTIVE subscription, even for FIXED_LINE, which otherwise
        // uses only the stored URL.
        if (wrapper == null || activeSubscription == null) {
            throw IllegalStateException("No active subscription.")
        }

        val activationUrl = wrapper.activationUrl

        when (wrapper.subClass) {
            SubscriptionSubClass.O2TV -> netflixManagementApiClient.generateActivationUrl()
            SubscriptionSubClass.FIXED_LINE -> {
                activationUrl
                    ?: throw IllegalStateException("No activation URL found for id: $subscriptionId.")
            }
            else -> {
                val activationCode = activeSubscription.activationCode
                // The {code} placeholder is replaced by the active subscription's activation code.
                // For example, a template ending in ?c={code} with code AB12 yields ?c=AB12.
                // Without a code, the template is returned unchanged.
                if (activationUrl != null && activationCode != null) {
                    Url(
                        activationUrl.value.replace("{code}", activationCode.code),
                    )
                } else if (activationUrl == null) {
                    throw IllegalStateException("No partner activation URL.")
                } else {
                    activationUrl
                }
            }
        }
    }

    companion object {
        private const val SUBSCRIPTION_NOT_ACTIVATED_CODE = "SUBSCRIPTION_NOT_ACTIVATED"
    }
}
