/*
 * Declares accessors that Metro merges into the app-wide graph, giving callers version checks,
 * analytics, the onboarding and tracked-order DAOs, dispatchers, deep-link and dynamic-link
 * handling, permission storage, subscriber change notifiers and user-info queries.
 */
package sk.o2.mojeo2

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.analytics.Analytics
import sk.o2.auth.smartid.SelectedSubscriberResetNotifier
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.dynamiclink.DynamicLinkResolver
import sk.o2.mojeo2.db.UserInfoQueries
import sk.o2.mojeo2.onboarding.OnboardingStateDao
import sk.o2.mojeo2.trackedorder.TrackedOrderDao
import sk.o2.subscriber.selection.SelectedSubscriberDeletedNotifier
import sk.o2.systempermissions.SystemPermissionStore
import sk.o2.version.VersionChecker

/**
 * ContributesTo makes the AppScope graph implement this interface, so each property is filled from
 * the binding that scope provides.
 */
@ContributesTo(AppScope::class)
interface MainGraph {

    val versionChecker: VersionChecker
    val analytics: Analytics
    val onboardingStateDao: OnboardingStateDao
    val trackedOrderDao: TrackedOrderDao
    val dispatcherProvider: DispatcherProvider
    val deepLinkRouterFactory: DeepLinkRouter.Factory
    val systemPermissionStore: SystemPermissionStore
    val selectedSubscriberDeletedNotifier: SelectedSubscriberDeletedNotifier
    val dynamicLinkResolver: DynamicLinkResolver
    val selectedSubscriberResetNotifier: SelectedSubscriberResetNotifier
    val userInfoQueries: UserInfoQueries
}
