/*
 * Builds OnboardingStateDaoImpl for Dagger. Each get() reads a DispatcherProvider from its
 * Provider and the onboarding state queries from DatabaseModule_OnboardingStateQueriesFactory,
 * then passes both, in that order, to the constructor. Whether those inputs are shared or fresh
 * depends on their own providers.
 */
package sk.o2.mojeo2.onboarding

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_OnboardingStateQueriesFactory

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
internal class OnboardingStateDaoImpl_Factory(
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField public val queriesProvider: DatabaseModule_OnboardingStateQueriesFactory
) : Factory<OnboardingStateDaoImpl> {
  /**
   * Constructs a new OnboardingStateDaoImpl on every call, because this factory keeps no cached
   * instance.
   */
  override fun `get`(): OnboardingStateDaoImpl = OnboardingStateDaoImpl(dispatcherProvider.get(),
      queriesProvider.get())

  public companion object
}
