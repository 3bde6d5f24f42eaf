/*
 * Dagger Factory for TransactionTypeSelectorImpl; its get builds nothing and throws
 * NullPointerException on every call.
 */
package sk.o2.mojeo2.onboarding.domain

import dagger.internal.Factory

public class TransactionTypeSelectorImpl_Factory : Factory<TransactionTypeSelectorImpl> {
  public override fun `get`(): TransactionTypeSelectorImpl = throw
      NullPointerException()

  public companion object
}
