/*
 * Default credit payment config: amounts from 6 to 30, with six preset values from 8 through 30.
 */
@file:JvmName("CreditPaymentConfigKeyKt")

package sk.o2.payment.credit

val DEFAULT_CONFIG =
    CreditPaymentConfig(
        min = 6.0,
        max = 30.0,
        values = listOf(
            8.0,
            10.0,
            15.0,
            20.0,
            25.0,
            30.0,
        ),
    )
