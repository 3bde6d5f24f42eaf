/*
 * Sends the onboarding promotion requests through the injected HttpClient. It applies or rejects a
 * promo code on a checkout session, looks up a single code, and fetches the dos promotions. Apply
 * and reject post to the same task-complete endpoint, which carries the session header and a JSON
 * body. Every response is read through validatedBody into the declared return type.
 */
package sk.o2.mojeo2.onboarding.promotion.remote

import sk.o2.onboarding.di.OnboardingQualifier

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import sk.o2.net.validatedBody
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.promotion.PromotionItem

@Inject
class OnboardingPromotionApiClient(
    @OnboardingQualifier private val httpClient: HttpClient,
) {
    /**
     * Posts the "applyPromo" task with the code text as its only attribute. The result body is
     * read as Unit.
     */
    suspend fun applyPromotion(
        id: CheckoutSessionId,
        code: PromotionItem.Code.Text,
    ) {
        httpClient.request {
            method = HttpMethod.Post
            url("api/bff/quoteWizard/1.0.0/task/complete")
            // This header sets which checkout session the task is completed on.
            header("o2-session-id", id.value)
            contentType(ContentType.Application.Json)
            setBody(
                CompleteTaskRequest(
                    taskName = "applyPromo",
                    attributes = listOf(CompleteTaskRequest.Attribute(code.value)),
                ),
            )
        }.validatedBody<Unit>()
    }

    suspend fun checkPromoCode(promoCode: String): ApiOnboardingPromoCodesResponse {
        return httpClient.request {
            method = HttpMethod.Get
            // The promoCode string is put into the path as given.
            url("api/bff/promos/codes/1.0.0/$promoCode")
        }.validatedBody<ApiOnboardingPromoCodesResponse>()
    }

    /**
     * The body is read as a nullable type, so callers must handle null.
     */
    suspend fun dosPromotions(): DosPromotionResponse? {
        return httpClient.request {
            method = HttpMethod.Get
            url("api/promos/1.0.0/dos")
        }.validatedBody<DosPromotionResponse?>()
    }

    /**
     * Matches applyPromotion except that the task name is "deletePromo".
     */
    suspend fun rejectPromotion(
        id: CheckoutSessionId,
        code: PromotionItem.Code.Text,
    ) {
        httpClient.request {
            method = HttpMethod.Post
            url("api/bff/quoteWizard/1.0.0/task/complete")
            header("o2-session-id", id.value)
            contentType(ContentType.Application.Json)
            setBody(
                CompleteTaskRequest(
                    taskName = "deletePromo",
                    attributes = listOf(CompleteTaskRequest.Attribute(code.value)),
                ),
            )
        }.validatedBody<Unit>()
    }
}
