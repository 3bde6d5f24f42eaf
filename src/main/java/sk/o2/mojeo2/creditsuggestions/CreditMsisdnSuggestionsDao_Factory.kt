/*
 * Dagger factory declared to supply CreditMsisdnSuggestionsDao, with no provider inputs.
 */
package sk.o2.mojeo2.creditsuggestions

import dagger.internal.Factory

public class CreditMsisdnSuggestionsDao_Factory : Factory<CreditMsisdnSuggestionsDao> {
  override fun get(): CreditMsisdnSuggestionsDao = throw NullPointerException()

  public companion object
}
