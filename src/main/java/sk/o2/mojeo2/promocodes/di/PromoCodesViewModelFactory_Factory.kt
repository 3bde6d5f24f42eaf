package sk.o2.mojeo2.promocodes.di

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
)
/**
 * Any call to get() ends in a NullPointerException instead of returning a value.
 */
public class PromoCodesViewModelFactory_Factory : Factory<PromoCodesViewModelFactory> {
  // This factory is never expected to provide an instance.
  public override fun `get`(): PromoCodesViewModelFactory = throw NullPointerException()

  public companion object
}
