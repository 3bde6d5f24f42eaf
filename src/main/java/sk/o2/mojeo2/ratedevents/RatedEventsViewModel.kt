/*
 * Connects a RatedEventsSearch to this screen's State and routes user actions back to it. setup
 * starts the search and launches collectors that copy its range, filters, query and results flows
 * into State, one field per flow. Click handlers either write to the search's filters or query
 * flows, or push controllers onto the host controller's router. The filter and query writes come
 * back into State through the collectors, not directly. clear runs the base cleanup and then
 * clears the search.
 */
package sk.o2.mojeo2.ratedevents

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.ext.mapSuccess
import sk.o2.base.Uninitialized
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.contactsprompt.DialogContactsPermissionPromptHelper
import sk.o2.mojeo2.ratedevents.daterangepicker.DateRangePickerDialogController
import sk.o2.mojeo2.ratedevents.detail.EventDetailsController
import sk.o2.mojeo2.ratedevents.search.RatedEventsSearch
import sk.o2.scoped.tryUpdate
import sk.o2.permissions.Permission

class RatedEventsViewModel(
  state: State,
  dispatcherProvider: DispatcherProviderImpl,
  internal val ratedEventsSearch: RatedEventsSearch,
  private val contactsPromptHelper: DialogContactsPermissionPromptHelper,
  private val smartIdLauncher: SmartIdFlowLauncher,
  private val controller: RatedEventsController,
  internal val analytics: Analytics
) : BaseViewModel<RatedEventsViewModel.State>(state, dispatcherProvider) {

  /**
   * The base cleanup runs first, then the search is cleared, so teardown mirrors setup in reverse.
   */
  override fun clear() {
    super.clear()
    ratedEventsSearch.clear()
  }

  override fun setup() {
    // The search is set up before any collector is launched on its flows.
    ratedEventsSearch.setup()
    scope.launch {
      ratedEventsSearch.rangeState.collect { range ->
        updateState { copy(calendarRange = range) }
      }
    }
    scope.launch {
      ratedEventsSearch.filtersState
          .map { selectedFilters ->
            buildList {
              // The NoFilters chip is selected only when the set is empty. For example, with {A}
              // selected, NoFilters is unselected, A's chip is selected and every other entry's
              // chip is unselected.
              add(CategoryChip(CategoryChip.Category.NoFilters, selectedFilters.isEmpty()))
              addAll(
                  RatedEventsSearchFilter.entries.map {
                    val isSelected = selectedFilters.contains(it)
                    CategoryChip(category = CategoryChip.Category.Filtered(it), isSelected = isSelected)
                  },
              )
            }
          }.collect { categories ->
            updateState { copy(categoryChips = categories) }
          }
    }
    scope.launch {
      ratedEventsSearch.queryState.collect { query ->
        updateState { copy(query = query) }
      }
    }
    // The mapping runs on the default dispatcher because flowOn applies to the map above it. The
    // state update in collect stays in the view model's scope.
    scope.launch {
      ratedEventsSearch.resultsState
          .map { (permission, result) ->
            val items = if (permission == Permission.GRANTED) {
              Items(permission = permission, items = result.mapSuccess { it.toDatedItems() })
            } else {
              Items(permission = permission, items = Uninitialized)
            }
            items
          }.flowOn(dispatcherProvider.default)
          .collect { items -> updateState { copy(items = items) } }
    }
    scope.launch {
      if (contactsPromptHelper.shouldShowPrompt()) {
        val controllerTag = "contacts"
        val router = controller.router
        // Push the contacts prompt only once
        val hasController = router.backstack.any { it.tag() == controllerTag }
        if (!hasController) {
          // The same "contacts" tag is given to the transaction, so the backstack check above
          // finds this prompt if setup runs again.
          val transaction = controller.controllerRegistryOf().openContactsPermissionPrompt(controller).buildTransaction(controllerTag)
          router.pushController(transaction)
        }
      }
    }
  }

  fun onBackClicked() {
    controller.router.popController(controller)
  }

  fun onRetryClicked() {
    ratedEventsSearch.retryIfError()
  }

  /**
   * Opens the date range picker over the current range; nothing opens before a range is known.
   */
  fun onCalendarClicked() {
    val range = state.value.calendarRange ?: return
    controller.router.pushController(
        DateRangePickerDialogController(range.selection, range.total)
            .also { it.targetController = controller }
            .buildTransaction("date_range_picker"),
    )
  }

  /**
   * NoFilters clears every filter; a filter chip toggles its own filter.
   */
  fun onCategoryChipClicked(chip: CategoryChip) {
    // The new set is computed from the current filters. For example, with {A}, clicking A gives {}
    // and clicking B gives {A, B}.
    ratedEventsSearch.filtersState.tryUpdate { filters ->
      when (val category = chip.category) {
        CategoryChip.Category.NoFilters -> emptySet()
        is CategoryChip.Category.Filtered ->
          if (category.filter in filters) filters - category.filter else filters + category.filter
      }
    }
  }

  fun onSearchQueryChanged(query: String) {
    // Only the search's flow is written here. State.query changes when the queryState collector in
    // setup echoes the value back.
    ratedEventsSearch.queryState.value = query
  }

  fun onEventClicked(item: EventItem) {
    controller.router.pushController(
        EventDetailsController(item.toEventDetails()).buildTransaction("event_details"),
    )
  }

  fun smartIdClicked() {
    scope.launch {
      // launch is called inside scope.launch, so the Smart-ID flow runs as a coroutine in the view
      // model's scope.
      smartIdLauncher.launch()
    }
  }

  /**
   * Every field except calendarRange is replaced by a collector started in setup. calendarRange
   * stays null until the search emits a range, which is what makes onCalendarClicked return early.
   */
  data class State(
    val calendarRange: CalendarRange?,
    val categoryChips: List<CategoryChip>,
    val query: String,
    val items: Items
  )
}
