/*
 * Rebuilds the onboarding dependency scope at app start from saved onboarding state. It returns
 * component-store info for that scope, or null when there is nothing to restore. The user
 * component is passed in, so the user scope must be built first. The onboarding component hangs
 * under the app-wide onboarding parent component.
 */
package sk.o2.mojeo2

import sk.o2.auth.di.UserComponent
import sk.o2.base.di.Components
import sk.o2.base.di.ScopableComponent
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateDao
import sk.o2.mojeo2.onboarding.auth.di.OnboardingComponent
import sk.o2.mojeo2.prospect.ProspectDaoImpl
import sk.o2.subscriber.SubscriberDaoImpl
import sk.o2.user.UserDaoImpl

internal class AppStartComponentsInitializer(
    private val subscriberDao: SubscriberDaoImpl,
    private val prospectDao: ProspectDaoImpl,
    private val userDao: UserDaoImpl,
    private val onboardingStateDao: OnboardingStateDao
) {

    fun createOnboardingComponentInfo(component: UserComponent): ScopableComponent.Info? {
        // No saved state means no onboarding is in progress, so no onboarding scope is created.
        val onboardingState = onboardingStateDao.loadState() ?: return null
        val onboardingParentComponent: OnboardingComponent.ParentComponent =
            Components.getComponent(OnboardingComponent.ParentComponent::class) as OnboardingComponent.ParentComponent
        // Intro-origin onboarding gets a null client, while a User origin needs the user scope's
        // qualified client.
        val onboardingOkHttpClient = when (onboardingState.origin) {
            OnboardingState.Origin.Intro -> null
            is OnboardingState.Origin.User -> {
                val okHttpClient = (component as? UserOkHttpClientComponent)?.okHttpClient
                // If the given component does not expose that client, the saved user-origin state
                // cannot be resumed. It is cleared and null is returned, so later starts do not
                // try it again.
                if (okHttpClient == null) {
                    onboardingStateDao.clearState()
                    return null
                } else {
                    okHttpClient
                }
            }
        }
        // The factory receives the origin and the client chosen above, and the returned info pairs
        // the new component with its parent under the name OnboardingScope.
        val onboardingComponent = onboardingParentComponent
            .onboardingComponentFactory
            .create(onboardingState.origin, onboardingOkHttpClient)
        return ScopableComponent.Info(
            name = "OnboardingScope",
            component = onboardingComponent,
            parentComponent = onboardingParentComponent,
        )
    }
}
