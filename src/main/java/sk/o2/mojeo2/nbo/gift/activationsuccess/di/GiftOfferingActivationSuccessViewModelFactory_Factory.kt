/*
 * Implements Dagger's Factory for GiftOfferingActivationSuccessViewModelFactory with no injected
 * dependencies, an empty companion object, and Java and nullness lint warnings suppressed on the
 * class.
 */
package sk.o2.mojeo2.nbo.gift.activationsuccess.di

import dagger.internal.Factory

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class GiftOfferingActivationSuccessViewModelFactory_Factory : Factory<GiftOfferingActivationSuccessViewModelFactory> {
  override fun `get`(): GiftOfferingActivationSuccessViewModelFactory =
      throw NullPointerException()

  public companion object
}
