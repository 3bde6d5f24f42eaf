/*
 * Dagger factory for UserOnboardingAuthRepoLogoutAction, which takes no dependencies; every get()
 * goes through newInstance and returns a new object.
 */
package sk.o2.mojeo2.onboarding.auth

import dagger.internal.Factory

class UserOnboardingAuthRepoLogoutAction_Factory() :
    Factory<UserOnboardingAuthRepoLogoutAction> {
    override fun get(): UserOnboardingAuthRepoLogoutAction {
        return newInstance();
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserOnboardingAuthRepoLogoutAction = UserOnboardingAuthRepoLogoutAction();
    }
}
