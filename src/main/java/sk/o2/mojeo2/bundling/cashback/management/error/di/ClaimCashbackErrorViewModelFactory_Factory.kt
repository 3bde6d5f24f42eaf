/*
 * Dagger Factory for ClaimCashbackErrorViewModelFactory whose get() builds no instance and throws
 * NullPointerException on every call.
 */
package sk.o2.mojeo2.bundling.cashback.management.error.di

import dagger.internal.Factory

@Suppress("RedundantVisibilityModifier", "unused")
public class ClaimCashbackErrorViewModelFactory_Factory :
    Factory<ClaimCashbackErrorViewModelFactory> {
  override fun get(): ClaimCashbackErrorViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
