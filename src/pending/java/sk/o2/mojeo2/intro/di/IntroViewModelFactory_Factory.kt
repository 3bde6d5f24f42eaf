package sk.o2.mojeo2.intro.di

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * get() always returns a new IntroViewModelFactory, while create() always returns the one shared
 * factory.
 */
class IntroViewModelFactory_Factory : Factory<IntroViewModelFactory> {
  override fun `get`(): IntroViewModelFactory = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): IntroViewModelFactory_Factory =
        InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): IntroViewModelFactory = IntroViewModelFactory()

    // Defers building the single factory until create() is first called. The JVM runs this
    // initialization only once.
    private object InstanceHolder {
      public val INSTANCE: sk.o2.mojeo2.intro.di.IntroViewModelFactory_Factory =
          IntroViewModelFactory_Factory()
    }
  }
}
