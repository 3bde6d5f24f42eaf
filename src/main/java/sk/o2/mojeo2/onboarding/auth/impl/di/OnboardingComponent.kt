/*
 * A parent component exposes an OnboardingComponent through onboardingComponent();
 * OnboardingComponent itself declares no members.
 */
package sk.o2.mojeo2.onboarding.auth.impl.di

public interface OnboardingComponent {

    public interface ParentComponent {
        public fun onboardingComponent(): OnboardingComponent
    }
}
