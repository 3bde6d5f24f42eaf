/*
 * Dagger factory declared to supply CreditMsisdnSuggestionRepositoryImpl; its get takes no
 * injected providers.
 */
package sk.o2.mojeo2.creditsuggestions

import dagger.internal.Factory

public class CreditMsisdnSuggestionRepositoryImpl_Factory :
    Factory<CreditMsisdnSuggestionRepositoryImpl> {
  override fun get(): CreditMsisdnSuggestionRepositoryImpl = throw NullPointerException()

  public companion object
}
