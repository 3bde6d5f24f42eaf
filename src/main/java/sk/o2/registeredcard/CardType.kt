/*
 * Classifies a card by issuer or as inactive; every variant except Inactive keeps its end digits.
 */
package sk.o2.registeredcard

sealed class CardType {
    data class Visa(val endDigits: String) : CardType()
    data class MasterCard(val endDigits: String) : CardType()
    data class Maestro(val endDigits: String) : CardType()
    data class UnknownIssuer(val endDigits: String) : CardType()
    data object Inactive : CardType()
}
