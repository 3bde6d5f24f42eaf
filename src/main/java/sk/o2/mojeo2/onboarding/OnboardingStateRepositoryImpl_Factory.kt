/*
 * Builds OnboardingStateRepositoryImpl from an OnboardingStateDao and a DispatcherProvider, each
 * pulled from its Provider only when get() runs, so nothing is resolved at construction.
 */
package sk.o2.mojeo2.onboarding

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class OnboardingStateRepositoryImpl_Factory(
  @JvmField public val daoProvider: Provider<OnboardingStateDao>,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<OnboardingStateRepositoryImpl> {
  /**
   * Caches nothing, so every call yields a new repository, with the dao fetched first and the
   * dispatcher second from their providers.
   */
  override fun `get`(): OnboardingStateRepositoryImpl = OnboardingStateRepositoryImpl(daoProvider.get(),
      dispatcherProvider.get())

  public companion object
}
