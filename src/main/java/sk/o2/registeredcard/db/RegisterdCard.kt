/*
 * Holds a card's id, number and optional consent, without the sync columns.
 */
package sk.o2.registeredcard.db

data class RegisterdCard(val id: Long, val number: String, val consent: String?)
