package sk.o2.mojeo2.ratedevents.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.contactsprompt.DialogContactsPermissionPromptHelperFactory

/**
 * Built by Metro. ratedEventsSearchFactory creates a separate RatedEventsSearch for each filter
 * passed to create.
 */
@Inject
class RatedEventsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val ratedEventsSearchFactory: RatedEventsSearchFactory,
    val contactsPermissionPromptHelperFactory: DialogContactsPermissionPromptHelperFactory,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
    val analytics: Analytics,
)
