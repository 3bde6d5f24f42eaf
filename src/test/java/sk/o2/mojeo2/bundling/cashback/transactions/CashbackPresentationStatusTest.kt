package sk.o2.mojeo2.bundling.cashback.transactions

import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Burn
import sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Earn
import sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Id

class CashbackPresentationStatusTest {

    private fun burn(status: Burn.Status) = Burn(
        id = Id("b"),
        amount = 5.0,
        payoutMethod = Burn.Payout.BankTransfer(iban = null, variableSymbol = null),
        status = status,
        createdTime = 0L,
        processedDate = null,
        requestedBySubscriber = null,
    )

    private fun earn(status: Earn.Status) = Earn(
        id = Id("e"),
        amount = 5.0,
        status = status,
        dueDate = 0L,
        expirationDate = null,
        tierId = null,
        contributions = emptyList(),
    )

    @Test
    fun `burns in progress are pending, done is completed, failed ones are hidden`() {
        listOf(Burn.Status.OPEN, Burn.Status.RESERVED, Burn.Status.PROCESSED, Burn.Status.ACCEPTED)
            .forEach { assertEquals(it.name, BurnPresentationStatus.PENDING, burn(it).burnPresentationStatus()) }
        assertEquals(BurnPresentationStatus.COMPLETED, burn(Burn.Status.DONE).burnPresentationStatus())
        listOf(Burn.Status.CANCELED, Burn.Status.EXPIRED, Burn.Status.REJECTED)
            .forEach { assertEquals(it.name, null, burn(it).burnPresentationStatus()) }
    }

    @Test
    fun `open and used earns are completed, omitted stays omitted, canceled is hidden`() {
        assertEquals(EarnPresentationStatus.COMPLETED, earn(Earn.Status.OPEN).earnPresentationStatus())
        assertEquals(EarnPresentationStatus.COMPLETED, earn(Earn.Status.USED).earnPresentationStatus())
        assertEquals(EarnPresentationStatus.OMITTED, earn(Earn.Status.OMITTED).earnPresentationStatus())
        assertEquals(null, earn(Earn.Status.CANCELED).earnPresentationStatus())
    }
}
