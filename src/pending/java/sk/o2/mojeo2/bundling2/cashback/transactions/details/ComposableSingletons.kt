/*
 * Holds two composable preview lambdas. One builds a sample earn transaction and the other a
 * sample burn transaction, and each renders its model through ScreenBody with no-op action and
 * call callbacks. Because the holder is an object, each lambda exists as a single shared instance.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.details

import androidx.compose.runtime.Composable
import sk.o2.base.value.Iban
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.bundling2.cashback.transactions.BurnDisplayType
import sk.o2.mojeo2.bundling2.cashback.transactions.EarnDisplayType

public object ComposableSingletons {
    /**
     * Earn sample: a 5.0 price from PriceFormatter, Long timestamps for transaction and expiry,
     * COMPLETED status, and call and SMS destinations given as multi-line raw strings with one
     * entry per line.
     */
    public val earnPreviewLambda: @Composable () -> Unit = {
        val uiModel = CashbackTransactionDetails.Earn(
            earnedAmount = PriceFormatter.createPrice(5.0, true),
            transactionDate = 1736171356000L,
            expiryDate = 1738853356992L,
            earnDisplayType = EarnDisplayType.COMPLETED,
            callDestinations = """0948 123 456 (Vy),
Homer Simpson,
0948 111 222""",
            smsDestinations = """0947 111 222
0948 234 876""",
        )
        ScreenBody(
            uiModel = uiModel,
            primaryAction = {},
            onCallButtonClick = {},
        )
    }

    /**
     * Burn sample: a 10.0 price, COMPLETED status, an Iban-wrapped account string with a bank
     * code, and a single destination number. Its transactionDate reuses the earn sample's
     * expiryDate value.
     */
    public val burnPreviewLambda: @Composable () -> Unit = {
        val uiModel = CashbackTransactionDetails.Burn(
            burnedAmount = PriceFormatter.createPrice(10.0, true),
            transactionDate = 1738853356992L,
            burnDisplayType = BurnDisplayType.COMPLETED,
            bankAccount = Iban("SK6807200002891987426353"),
            bankCode = "12345",
            destinationNumber = "0948 123 456",
        )
        ScreenBody(
            uiModel = uiModel,
            primaryAction = {},
            onCallButtonClick = {},
        )
    }
}
