/*
 * Hands out the serializer from OnboardingOrigin.Companion as a no-argument function, reading
 * OnboardingLoginController.Params.Companion on each call before returning it.
 */
package sk.o2.mojeo2.onboarding.login;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.onboarding.auth.OnboardingOrigin;

public final class OnboardingOriginSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the companion makes sure Params is initialized first.
        OnboardingLoginController.Params.Companion companion = OnboardingLoginController.Params.Companion;
        return OnboardingOrigin.Companion.serializer();
    }
}
