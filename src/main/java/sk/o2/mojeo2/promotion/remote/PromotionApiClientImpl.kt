/*
 * Wraps the subscriber promotion endpoints in suspend calls on an injected, subscriber-scoped Ktor
 * client: it fetches the promotion items, posts status changes for one item, and activates a
 * promotion. Each call passes its response through validatedBody, and the class keeps no state
 * beyond the client. The three status updates post form data to the same URL used for the fetch
 * and differ only in the fields they send.
 */
package sk.o2.mojeo2.promotion.remote

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.http.parameters

import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@ContributesBinding(SubscriberScope::class)
@Inject
internal class PromotionApiClientImpl(
  @SubscriberQualifier private val ktorClient: HttpClient,
) : PromotionApiClient {
  override suspend fun promotionItems(): List<ApiPromotionItem> {
    val response: PromotionItemsResponse = ktorClient.get(
      "api/subscriber/promotionItems/1.0.0",
    ).validatedBody<PromotionItemsResponse>()
    // A missing promoItems wrapper or a missing inner list gives an empty list instead of null.
    return response.promotionItems?.promotionItems ?: emptyList() // could be missing
  }

  override suspend fun markPromotionAsScratchedOff(itemId: PromotionItemId) {
    ktorClient.submitForm(
      url = "api/subscriber/promotionItems/1.0.0",
      formParameters = parameters {
        this["externalId"] = itemId.value
        this["status"] = "scratched"
      }).validatedBody<Unit>()
  }

  override suspend fun markPromotionAsActivated(itemId: PromotionItemId) {
    ktorClient.submitForm(
      url = "api/subscriber/promotionItems/1.0.0",
      formParameters = parameters {
        this["externalId"] = itemId.value
        this["status"] = "accepted"
      }).validatedBody<Unit>()
  }

  override suspend fun markPromotionAsUsed(promoCode: String) {
    ktorClient.submitForm(
      url = "api/subscriber/promotionItems/1.0.0",
      formParameters = parameters {
        // Names the item by promo code, not by externalId as the scratched and accepted updates
        // do.
        this["status"] = "used"
        this["promoCode"] = promoCode
      }).validatedBody<Unit>()
  }

  /**
   * Posts to a separate promos endpoint and returns only the promotionItem field of the decoded
   * response.
   */
  override suspend fun activatePromotion(promotionId: PromotionId) =
    ktorClient.submitForm(
      url = "api/promos/1.0.0",
      formParameters = parameters {
        this["promoExternalId"] = promotionId.value
      },
    ).validatedBody<GeneratePromotionItemCode>().promotionItem
}
