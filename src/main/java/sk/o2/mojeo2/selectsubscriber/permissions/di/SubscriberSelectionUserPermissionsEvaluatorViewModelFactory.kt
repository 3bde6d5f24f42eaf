/*
 * Gathers the dependencies needed to build the subscriber selection permissions view model through
 * constructor injection, and exposes them as public properties. It builds nothing itself, and two
 * of its dependencies are requested as concrete Impl classes.
 */
package sk.o2.mojeo2.selectsubscriber.permissions.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.permissions.PermissionResolver
import sk.o2.subscriber.SubscriberDao

@Inject
class SubscriberSelectionUserPermissionsEvaluatorViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val permissionResolver: PermissionResolver,
    val smartIdRepository: SmartIdRepository,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
    val subscriberDao: SubscriberDao,
    val analytics: Analytics,
)
