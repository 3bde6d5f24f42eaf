/*
 * Builds the rated events view model from dependencies injected by the graph, plus a filter and
 * controller given for each screen. Each create call makes a new search through
 * ratedEventsSearchFactory. The same controller is passed to the view model and to the
 * contacts-prompt and smart ID helper factories, so those helpers are tied to that screen.
 */
package sk.o2.mojeo2.ratedevents.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.base.Uninitialized
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.contactsprompt.DialogContactsPermissionPromptHelperFactory
import sk.o2.mojeo2.ratedevents.Items
import sk.o2.mojeo2.ratedevents.RatedEventsController
import sk.o2.mojeo2.ratedevents.RatedEventsViewModel
import sk.o2.permissions.Permission

/**
 * The starting Items use DENIED with Uninitialized, matching the search's initial resultsState, so
 * the state agrees with the search until it first emits.
 */
@Inject
class RatedEventsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val ratedEventsSearchFactory: RatedEventsSearchFactory,
    val contactsPermissionPromptHelperFactory: DialogContactsPermissionPromptHelperFactory,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
    val analytics: Analytics,
) {

    /**
     * A view model for the events screen, starting empty; the search starts with [filter] alone
     * selected, or with none.
     */
    fun create(filter: RatedEventsSearchFilter?, controller: RatedEventsController) = RatedEventsViewModel(
        RatedEventsViewModel.State(
            calendarRange = null,
            categoryChips = emptyList(),
            query = "",
            items = Items(Permission.DENIED, Uninitialized),
        ),
        dispatcherProvider,
        ratedEventsSearchFactory.create(filter),
        contactsPermissionPromptHelperFactory.createHelper(controller),
        smartIdFlowLauncherFactory.create(controller),
        controller,
        analytics,
    )
}
