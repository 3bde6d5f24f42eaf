/*
 * Turns the values of one payment request into form parameters. Invoking the object with a
 * StringValuesBuilder writes each value under its wire name. It adds a callback method only when
 * the client's environment config reports isMojeO2. It ends with one reference and type pair per
 * paid item.
 */
package sk.o2.mojeo2.evdera.remote

import io.ktor.util.StringValuesBuilder
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import sk.o2.base.isMojeO2
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.net.appendIfNotNull
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId
import sk.o2.subscriber.InvoiceProfileId

/**
 * A (StringValuesBuilder) -> Unit, so it can be passed wherever a form-building lambda is expected.
 */
@OptIn(ExperimentalUuidApi::class)
internal class PaymentRequestFormBody(
    val invoiceProfileId: InvoiceProfileId?,
    val beneficiaryInvoiceProfileId: InvoiceProfileId?,
    val amount: Double,
    val paymentMethodId: PaymentMethodId,
    val evdeRaId: EvdeRaId,
    val summaryPayment: Boolean,
    val consent: String?,
    val clientRequestUniqueId: Uuid?,
    val paymentToken: NativePaymentToken?,
    val evdeRaApiClient: EvdeRaApiClientImpl,
    val paidItems: List<PaidItem>,
) : (StringValuesBuilder) -> Unit {
    override fun invoke(builder: StringValuesBuilder) = builder.run {
        appendIfNotNull("BAcuRefNo", invoiceProfileId?.value)
        appendIfNotNull("beneficiaryBAcuRefNo", beneficiaryInvoiceProfileId?.value)
        set("os", "A")
        appendIfNotNull("amount", amount)
        appendIfNotNull("paymentMethodId", paymentMethodId.value.toLong())
        set("refNumber", evdeRaId.value)
        appendIfNotNull("summaryPayment", summaryPayment)
        appendIfNotNull("consent", consent)
        appendIfNotNull("clientRequestUniqueId", clientRequestUniqueId)
        appendIfNotNull("paymentToken", paymentToken?.value)
        if (evdeRaApiClient.environmentConfig.isMojeO2) {
            set("callbackMethod", "DOMAIN_VERIFIED_LINK")
        }
        // Each paid document adds its own pair of repeated parameters
        paidItems.forEach {
            // append keeps earlier values, so two items give two entries of each name in list
            // order. An empty list sends neither name.
            append("paidRefNumber", it.evdeRaId.value)
            append("paidDocumentType", it.type)
        }
    }
}
