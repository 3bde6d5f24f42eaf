/*
 * Gathers, by constructor injection, every dependency the detail view model needs, so a controller
 * fetches one object from its graph and reads each field.
 */
package sk.o2.mojeo2.evdera.detail.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.evdera.FinDocsManager
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.permissions.PermissionResolver

/**
 * The parameters are concrete classes such as DispatcherProviderImpl, so the graph must bind these
 * exact types and not only their interfaces.
 */
@Inject
class EvdeRaDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val permissionResolver: PermissionResolver,
    val subscriberRepository: SubscriberRepository,
    val finDocsManager: FinDocsManager,
    val finDocsRepository: FinDocsRepository,
    val clipboardHelper: AndroidClipboardHelper,
    val analytics: Analytics,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl
)
