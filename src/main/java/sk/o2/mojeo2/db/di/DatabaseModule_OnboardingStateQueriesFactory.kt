package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_OnboardingStateQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<OnboardingStateQueries> {
  /**
   * Fetches onboardingStateQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): OnboardingStateQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().onboardingStateQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
