/*
 * Detail row carrying the IBAN and variable symbol as plain strings.
 */
package sk.o2.mojeo2.evdera.detail

data class PaymentData(
    val iban: String,
    val variableSymbol: String,
) : EvdeRaDetailItem()
