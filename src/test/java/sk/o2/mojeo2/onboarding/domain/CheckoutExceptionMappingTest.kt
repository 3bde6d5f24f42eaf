package sk.o2.mojeo2.onboarding.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import sk.o2.net.ApiException

// The checkout's 400 answers are told apart by the server's error code, not by the exception's
// whole message (verb, path, code and the error code together).
class CheckoutExceptionMappingTest {

    private fun failure(code: Int, errorMessage: String?) = ApiException(
        "POST", "api/bff/checkout/1.0.0/confirm", code, null, null, errorMessage, null,
        listOf(ApiException.InvalidParameter("sku", "X1", null)),
    )

    @Test
    fun aRefusalIsTypedByItsErrorCodeAndOtherFailuresStayAsTheyAre() {
        assertEquals(CheckoutException.Type.SkuOutOfStock("X1"), (failure(400, "SKU_OUT_OF_STOCK").mapToCheckoutException() as CheckoutException).type)
        assertEquals(CheckoutException.Type.Other, (failure(400, "SOMETHING_NEW").mapToCheckoutException() as CheckoutException).type)
        val serverError = failure(500, "SKU_OUT_OF_STOCK")
        assertSame(serverError, serverError.mapToCheckoutException())
    }
}
