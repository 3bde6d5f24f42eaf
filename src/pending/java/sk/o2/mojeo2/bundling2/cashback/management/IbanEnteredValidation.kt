/*
 * Passes an entered IBAN string to the view model's input validator, whose status later reaches an
 * Editable IBAN.
 */
package sk.o2.mojeo2.bundling2.cashback.management

private class IbanEnteredValidation(
    private val model: Bundling2CashbackViewModel,
    private val iban: String,
) {
    suspend fun run() {
        model.inputValidator.validate(
            value = iban,
            asyncProcessed = false,
        )
    }
}
