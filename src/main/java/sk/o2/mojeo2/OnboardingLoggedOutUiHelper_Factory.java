package sk.o2.mojeo2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for OnboardingLoggedOutUiHelper; it takes no dependency providers.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class OnboardingLoggedOutUiHelper_Factory implements Factory<OnboardingLoggedOutUiHelper> {
  @Override
  public OnboardingLoggedOutUiHelper get() {
    throw null;
  }
}
