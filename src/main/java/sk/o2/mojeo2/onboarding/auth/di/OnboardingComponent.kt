package sk.o2.mojeo2.onboarding.auth.di

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import okhttp3.OkHttpClient
import sk.o2.base.di.AppScope
import sk.o2.base.di.ScopableComponent
import sk.o2.base.di.SingleInstance
import sk.o2.base.di.UserQualifier
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.onboarding.di.OnboardingScope

/**
 * Dagger-era counterpart of OnboardingGraph: child of AppScope, created with the origin of the
 * flow and the user's OkHttpClient (null for the intro).
 */
@SingleInstance
@ContributesSubcomponent(parentScope = AppScope::class, scope = OnboardingScope::class)
public interface OnboardingComponent : ScopableComponent {
  @ContributesSubcomponent.Factory
  public interface Factory {
    public fun create(
      @BindsInstance origin: OnboardingState.Origin,
      @BindsInstance @UserQualifier userOkHttpClient: OkHttpClient?,
    ): OnboardingComponent
  }

  @ContributesTo(AppScope::class)
  public interface ParentComponent : ScopableComponent {
    public val onboardingComponentFactory: Factory
  }
}
