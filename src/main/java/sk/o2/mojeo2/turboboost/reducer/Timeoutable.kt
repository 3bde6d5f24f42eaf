/*
 * Marks states that expire and exposes their validTo limit as a Long.
 */
package sk.o2.mojeo2.turboboost.reducer

internal interface Timeoutable {
  val validTo: Long
}
