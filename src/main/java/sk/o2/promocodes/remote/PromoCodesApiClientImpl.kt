/*
 * Implements the promo code client over two paths. Activation is sent through the service API as a
 * service change tied to a mutation id. Verification and listing are GETs on the subscriber-scoped
 * Ktor client, with bodies decoded by validatedBody. The listing query values are fixed at
 * construction from the project ordinal, so every promoCodes call sends the same filter.
 */
package sk.o2.promocodes.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.di.SubscriberScope

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

import kotlin.NoWhenBranchMatchedException

import sk.o2.base.EnvironmentConfig
import sk.o2.mutation.MutationId
import sk.o2.net.validatedBody
import sk.o2.services.ServiceParam
import sk.o2.services.ServiceRemoteId
import sk.o2.services.remote.ServiceApiClient
import sk.o2.base.di.SubscriberQualifier

@ContributesBinding(SubscriberScope::class)
@Inject
class PromoCodesApiClientImpl(
  @SubscriberQualifier private val ktorClient: HttpClient,
  private val serviceApiClient: ServiceApiClient,
  private val environmentConfig: EnvironmentConfig,
) : PromoCodesApiClient {

  /**
   * The code travels as the VALUE parameter of a fixed service id, so any result or failure comes
   * from setServices.
   */
  override suspend fun activatePromoCode(id: MutationId, value: String) {
    serviceApiClient.setServices(
        mutationId = id,
        serviceRemoteId = ServiceRemoteId("TIB:VIRTUAL_PROMOCODE"),
        params = listOf(ServiceParam("VALUE", value)),
    )
  }

  override suspend fun verifyPromoCode(code: String): ApiPromoCodeVerificationStatus {
    val res =
        ktorClient
            .get {
              url("api/validatePromo/1.0.0")
              parameter("code", code)
            }
            .validatedBody<VerifyPromoCodeResponse>()

    return res.verificationStatus
  }

  /**
   * These fields map project ordinals 0, 1 and 2; any other ordinal throws while the client is
   * constructed.
   */
  private val promoGroup =
      when (environmentConfig.project.ordinal) {
        0 -> "O2_MGM"
        1 -> null
        2 -> null
        else -> throw NoWhenBranchMatchedException()
      }
  private val promoExternalId =
      when (environmentConfig.project.ordinal) {
        0 -> null
        1 -> "RADOST_MGM"
        2 -> "TM_MGM"
        else -> throw NoWhenBranchMatchedException()
      }
  private val returnSubscriber =
      when (environmentConfig.project.ordinal) {
        0 -> false
        1 -> false
        2 -> true
        else -> throw NoWhenBranchMatchedException()
      }

  override suspend fun promoCodes(): List<ApiPromoCodeWrapper> {
    val response =
        ktorClient
            .get("api/extra/codes/1.0.0") {
              // Ktor adds no query parameter for a null value, so each project sends only one of
              // promoGroup and promoExternalId.
              parameter("promoGroup", promoGroup)
              parameter("promoExternalId", promoExternalId)
              parameter("returnSubscriber", returnSubscriber)
              parameter("ownerSubscriberFlag", true)
            }
            .validatedBody<PromoCodeResponse>()

    // A missing wrapper object means there are no codes, so the caller gets an empty list instead
    // of null.
    return response.wrappers?.promoCodes ?: emptyList()
  }
}
