package sk.o2.mojeo2.onboarding.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.mojeo2.onboarding.CheckoutPriceSummary

/** The deposit step shows a deposit only when the checkout's one-time price holds one. */
class DepositTest {
    private val items = listOf(CheckoutPriceSummary.DepositItem("Telefón", 100.0), CheckoutPriceSummary.DepositItem("Tablet", 40.0))

    @Test
    fun aPriceWithTheDepositAboveThePriceWithoutItGivesTheDepositWithItsItems() {
        val deposit = CheckoutPriceSummary(159.0, 19.0, items, null).toDeposit()

        assertEquals(Deposit(priceWithDeposit = 159.0, priceWithoutDeposit = 19.0, items = listOf(Deposit.Item("Telefón", 100.0), Deposit.Item("Tablet", 40.0))), deposit)
    }

    @Test
    fun equalPricesMeanNoDepositWhateverTheItems() {
        assertNull(CheckoutPriceSummary(19.0, 19.0, items, 1.0).toDeposit())
        assertNull(CheckoutPriceSummary(0.0, 0.0, emptyList(), null).toDeposit())
    }
}
