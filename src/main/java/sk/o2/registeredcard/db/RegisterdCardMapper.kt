/*
 * Builds a RegisterdCard from the three column values of a card query row, taken in SELECT order.
 */
package sk.o2.registeredcard.db

private class RegisterdCardMapper : Function3<Long, String, String?, RegisterdCard> {
    override fun invoke(
        id: Long,
        number: String,
        consent: String?,
    ) = RegisterdCard(id, number, consent)
}
