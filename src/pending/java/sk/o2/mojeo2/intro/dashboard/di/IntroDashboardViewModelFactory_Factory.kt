package sk.o2.mojeo2.intro.dashboard.di

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Has no dependencies. Every get() builds a new IntroDashboardViewModelFactory, so callers never
 * share one through this factory.
 */
class IntroDashboardViewModelFactory_Factory : Factory<IntroDashboardViewModelFactory> {
  override fun `get`(): IntroDashboardViewModelFactory = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): IntroDashboardViewModelFactory_Factory =
        InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): IntroDashboardViewModelFactory = IntroDashboardViewModelFactory()

    // INSTANCE is created when create() first touches this holder, and JVM class initialization
    // keeps that thread-safe.
    private object InstanceHolder {
      public val INSTANCE: sk.o2.mojeo2.intro.dashboard.di.IntroDashboardViewModelFactory_Factory =
          IntroDashboardViewModelFactory_Factory()
    }
  }
}
