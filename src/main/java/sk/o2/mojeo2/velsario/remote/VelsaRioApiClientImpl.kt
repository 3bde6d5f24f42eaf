/*
 * Calls the hardware insurance endpoints through the injected Ktor client. Activation posts a
 * form, while search and listing send GET requests. Every response is checked by validatedBody
 * before any field is read.
 */
package sk.o2.mojeo2.velsario.remote

import dev.zacsweers.metro.ContributesBinding
import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.Parameters
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mutation.MutationId
import sk.o2.net.setRequestId
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@ContributesBinding(SubscriberScope::class)
@Inject
internal class VelsaRioApiClientImpl(@SubscriberQualifier private val ktorClient: HttpClient) : VelsaRioApiClient {

    /**
     * Sends productId and imei as form fields and attaches the mutation id through setRequestId.
     * The body is validated as Unit, so nothing from the response is returned.
     */
    override suspend fun activateVelsaRioFor(imei: VelsaRio.Imei, productId: String, mutationId: MutationId) {
        ktorClient.submitForm(

            url = "api/customer/hwInsurance/1.0.0",
            formParameters = Parameters.build {
                set("productId", productId)
                set("imei", imei.value)
            },
        ) { setRequestId(mutationId) }
            .run {
                validatedBody<Unit>()
            }
    }

    /**
     * Returns null when the response carries no hardware record for this IMEI.
     */
    override suspend fun searchVelsaRio(imei: VelsaRio.Imei): ApiVelsaRioRecord? = ktorClient
        .get("api/customer/hwInsurance/1.0.0/search") { parameter("imei", imei.value) }
        .run { validatedBody<ApiHwInsurance>() }.hardware

    /**
     * A missing hwInsuranceList wrapper or a missing hardware list both give an empty list, never
     * null.
     */
    override suspend fun deviceInsurances(): List<ApiVelsaRioRecord> = ktorClient
        .get("api/customer/hwInsurance/1.0.0")
        .run { validatedBody<ApiHwInsuranceResponse>() }.hwInsuranceList?.hardware ?: listOf()
}
