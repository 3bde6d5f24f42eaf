/*
 * Dagger Factory for TransactionRepositoryImpl; its get builds nothing and throws
 * NullPointerException on every call.
 */
package sk.o2.mojeo2.onboarding.domain

import dagger.internal.Factory

public class TransactionRepositoryImpl_Factory : Factory<TransactionRepositoryImpl> {
  public override fun `get`(): TransactionRepositoryImpl = throw
      NullPointerException()

  public companion object
}
