/*
 * Implements Dagger's Factory for GiftOfferingBonusAlreadyActiveViewModelFactory with no injected
 * dependencies, an empty companion object, and Java and nullness lint warnings suppressed on the
 * class.
 */
package sk.o2.mojeo2.nbo.gift.activebonus.di

import dagger.internal.Factory

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class GiftOfferingBonusAlreadyActiveViewModelFactory_Factory : Factory<GiftOfferingBonusAlreadyActiveViewModelFactory> {
  override fun `get`(): GiftOfferingBonusAlreadyActiveViewModelFactory =
      throw NullPointerException()

  public companion object
}
