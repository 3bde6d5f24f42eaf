/*
 * Dagger factory with no dependencies that returns a new InstallationKeyConfigParseEntry, typed as
 * ConfigParseEntry, on every get call.
 */
package sk.o2.mojeo2.onboarding.auth.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.mojeo2.onboarding.auth.InstallationKeyConfigParseEntry

public object OnboardingAuthModule_InstallationKeyConfigParseEntryFactory : Factory<ConfigParseEntry> {
  public override fun `get`(): ConfigParseEntry =
      InstallationKeyConfigParseEntry()
}
