/*
 * Implements the dagger Factory interface for ClaimCashbackSuccessViewModelFactory, exposing a
 * single get() method and an empty companion object.
 */
package sk.o2.mojeo2.bundling.cashback.management.success.di

import dagger.internal.Factory

public class ClaimCashbackSuccessViewModelFactory_Factory : Factory<ClaimCashbackSuccessViewModelFactory> {
   public override fun `get`(): ClaimCashbackSuccessViewModelFactory {
      throw NullPointerException()
   }

   public companion object {
      
   }
}
