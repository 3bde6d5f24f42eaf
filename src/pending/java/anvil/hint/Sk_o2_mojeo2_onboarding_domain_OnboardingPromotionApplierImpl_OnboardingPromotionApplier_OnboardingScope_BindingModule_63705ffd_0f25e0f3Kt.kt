package anvil.hint

import sk.o2.mojeo2.onboarding.domain.OnboardingPromotionApplierImpl_OnboardingPromotionApplier_OnboardingScope_BindingModule_63705ffd
import sk.o2.onboarding.di.OnboardingScope

public object
    `Sk_o2_mojeo2_onboarding_domain_OnboardingPromotionApplierImpl_OnboardingPromotionApplier_OnboardingScope_BindingModule_63705ffd_0f25e0f3Kt` {
  init {
    // Resolves the contributed binding module and its scope when the hint class loads.
    var value =
        OnboardingPromotionApplierImpl_OnboardingPromotionApplier_OnboardingScope_BindingModule_63705ffd::class
    // OnboardingScope, not AppScope or SubscriberScope, receives this binding module.
    var scope = OnboardingScope::class
  }
}
