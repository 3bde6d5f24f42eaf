/*
 * Anvil merges this interface into the AppScope component. That component then exposes these
 * app-wide dependencies as getters, so code holding the component can fetch them directly instead
 * of having them injected.
 */
package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.analytics.Analytics
import sk.o2.auth.smartid.SelectedSubscriberResetNotifier
import sk.o2.base.DispatcherProvider
import sk.o2.base.di.AppScope
import sk.o2.dynamiclink.DynamicLinkResolver
import sk.o2.mojeo2.db.UserInfoQueries
import sk.o2.mojeo2.onboarding.OnboardingStateDao
import sk.o2.mojeo2.trackedorder.TrackedOrderDao
import sk.o2.subscriber.selection.SelectedSubscriberDeletedNotifier
import sk.o2.systempermissions.SystemPermissionStore
import sk.o2.version.VersionChecker

@ContributesTo(AppScope::class)
interface MainComponent {
    /**
     * Same DAO type that AppStartComponentsInitializer uses to load and clear the saved onboarding
     * state.
     */
    val onboardingStateDao: OnboardingStateDao
    val trackedOrderDao: TrackedOrderDao
    val analytics: Analytics
    val dynamicLinkResolver: DynamicLinkResolver
    val dispatcherProvider: DispatcherProvider
    val userInfoQueries: UserInfoQueries
    val deepLinkRouterFactory: DeepLinkRouter.Factory
    val selectedSubscriberDeletedNotifier: SelectedSubscriberDeletedNotifier
    val selectedSubscriberResetNotifier: SelectedSubscriberResetNotifier
    val systemPermissionStore: SystemPermissionStore
    val versionChecker: VersionChecker
}
