package sk.o2.payment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.payment.model.ApiPaymentInfo
import sk.o2.payment.model.ApiPaymentMethod
import sk.o2.payment.model.BankTransferPaymentMethod
import sk.o2.payment.model.CardPaymentMethod
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.model.PaymentInfo
import sk.o2.url.Url

class PaymentMethodsMapperTest {

    @Test
    fun nextActionDecidesBetweenAcceptedAndGatewayAndRejectsOtherCombinations() {
        assertEquals(PaymentInfo.PaymentAccepted(7), ApiPaymentInfo("NOTHING", 7, null).toPaymentInfo())
        assertEquals(
            PaymentInfo.GoToGateway(8, Url("https://gw/pay/8")),
            ApiPaymentInfo("CONTINUE_TO_BANK", 8, "https://gw/pay/8").toPaymentInfo(),
        )
        for (invalid in listOf(ApiPaymentInfo("CONTINUE_TO_BANK", 9, null), ApiPaymentInfo("RETRY", 9, "u"))) {
            assertTrue(runCatching { invalid.toPaymentInfo() }.exceptionOrNull() is IllegalStateException)
        }
    }

    @Test
    fun methodsAreTypedByNativeFlagCardUseAndMerchantParams() {
        val googlePayParams = listOf(
            ApiPaymentMethod.Param("GATEWAY", "gw"),
            ApiPaymentMethod.Param("merchantId", "m1"),
            ApiPaymentMethod.Param("GPAY_MERCHANT_ID", "g1"),
            ApiPaymentMethod.Param("GPAY_MERCHANT_NAME", "Shop"),
            ApiPaymentMethod.Param("GPAY_CARD_NETWORKS", "VISA, ,MASTERCARD "),
        )
        val methods = listOf(
            ApiPaymentMethod(1, "Google Pay", "GooglePay", "native", "i", null, true, googlePayParams),
            ApiPaymentMethod(2, "Other wallet", "OtherPay", "native", "i", null, true, googlePayParams),
            ApiPaymentMethod(3, "Card", "CARD", "on-line by card", "i", "remember", false, null),
            ApiPaymentMethod(4, "Card", "CARD", "on-line by card", "i", null, false, null),
            ApiPaymentMethod(5, "Bank", "BANK", "bank", "i", null, null, null),
        ).toPaymentMethods()

        assertEquals(listOf("1", "3", "4", "5"), methods.map { it.id.value })
        val native = methods[0] as NativePaymentMethod
        assertEquals(listOf("VISA", "MASTERCARD"), native.merchantParams.supportedCardNetworks.map { it.value })
        assertEquals("g1", native.merchantParams.merchantId)
        assertEquals("gw", native.merchantParams.gatewayName)
        assertEquals(CardPaymentMethod.Usage.REMEMBER, (methods[1] as CardPaymentMethod).usage)
        // A card method without a card use is paid as a bank transfer.
        assertTrue(methods[2] is BankTransferPaymentMethod)
        // Incomplete merchant params leave no native method.
        assertNull(googlePayParams.dropLast(1).toMerchantParams())
    }
}
