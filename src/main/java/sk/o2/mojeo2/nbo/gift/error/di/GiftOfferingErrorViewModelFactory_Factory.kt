/*
 * Implements Dagger's Factory for GiftOfferingErrorViewModelFactory with no injected dependencies,
 * an empty companion object, and Java and nullness lint warnings suppressed.
 */
package sk.o2.mojeo2.nbo.gift.error.di

import dagger.internal.Factory

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class GiftOfferingErrorViewModelFactory_Factory : Factory<GiftOfferingErrorViewModelFactory> {
  override fun `get`(): GiftOfferingErrorViewModelFactory = throw NullPointerException()

  public companion object
}
