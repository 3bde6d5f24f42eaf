package sk.o2.mojeo2.invoicedelivery.data

import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery
import sk.o2.mojeo2.invoicedelivery.remote.ApiBillMedia
import sk.o2.mojeo2.invoicedelivery.remote.ApiBillingArrangement
import sk.o2.mojeo2.invoicedelivery.remote.ApiBillingContact
import sk.o2.mojeo2.invoicedelivery.remote.ApiEmailVerification
import sk.o2.msisdn.parseSecondary

class InvoiceDeliveryMappingTest {

    private fun arrangement(
        media: ApiBillMedia.Type,
        verifications: List<ApiEmailVerification>?,
        phones: List<String>?,
    ) = ApiBillingArrangement("INV-1", ApiBillMedia(media), ApiBillingContact(verifications, phones))

    @Test
    fun billMediaDecidesTheTypeAndAnyProcessingEmailMarksTheDeliveryProcessing() {
        val paper = arrangement(ApiBillMedia.Type.PAPER, null, null).toInvoiceDelivery(submitTimestamp = 0L)
        assertEquals(InvoiceDelivery.Type.PAPER, paper.type)
        assertEquals(InvoiceDelivery.Status.IDLE, paper.status)
        assertEquals(emptyList<Any>(), paper.msisdns)

        val digital = arrangement(
            ApiBillMedia.Type.MO2,
            listOf(ApiEmailVerification("VERIFIED", "old@b.sk"), ApiEmailVerification("PROCESSING", "new@b.sk")),
            null,
        ).toInvoiceDelivery(submitTimestamp = 1_000L)
        assertEquals(InvoiceDelivery.Type.DIGITAL, digital.type)
        assertEquals(InvoiceDelivery.Status.PROCESSING, digital.status)
        assertEquals(1_000L, digital.lastChangeTimestamp)

        val verified = arrangement(ApiBillMedia.Type.MO2, listOf(ApiEmailVerification("VERIFIED", "a@b.sk")), null)
            .toInvoiceDelivery(submitTimestamp = 0L)
        assertEquals(InvoiceDelivery.Status.IDLE, verified.status)
    }

    @Test
    fun onlyPhonesThatParseAreKeptInOrder() {
        val first = parseSecondary("0901123456")!!
        val second = parseSecondary("0902654321")!!
        val delivery = arrangement(ApiBillMedia.Type.MO2, null, listOf("0901123456", "not a number", "0902654321"))
            .toInvoiceDelivery(submitTimestamp = 0L)
        assertEquals(listOf(first, second), delivery.msisdns)
    }
}
