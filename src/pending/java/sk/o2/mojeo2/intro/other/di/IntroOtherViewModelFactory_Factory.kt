package sk.o2.mojeo2.intro.other.di

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Needs nothing injected, so one factory object serves every caller. Each get() still builds a new
 * IntroOtherViewModelFactory.
 */
class IntroOtherViewModelFactory_Factory : Factory<IntroOtherViewModelFactory> {
  override fun `get`(): IntroOtherViewModelFactory = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): IntroOtherViewModelFactory_Factory =
        InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): IntroOtherViewModelFactory = IntroOtherViewModelFactory()

    // The holder is loaded lazily on first use of INSTANCE, which gives a single thread-safe
    // instance.
    private object InstanceHolder {
      public val INSTANCE: sk.o2.mojeo2.intro.other.di.IntroOtherViewModelFactory_Factory =
          IntroOtherViewModelFactory_Factory()
    }
  }
}
