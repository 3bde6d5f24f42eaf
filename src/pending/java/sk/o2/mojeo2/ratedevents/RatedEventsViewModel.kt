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
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.PromotionItemDetailFunction
import sk.o2.mojeo2.ratedevents.search.RatedEventsSearch
import sk.o2.permissions.Permission

class RatedEventsViewModel(
  state: State,
  dispatcherProvider: DispatcherProviderImpl,
  private val ratedEventsSearch: RatedEventsSearch,
  private val contactsPromptHelper: DialogContactsPermissionPromptHelper,
  private val smartIdLauncher: SmartIdFlowLauncher,
  private val controller: RatedEventsController,
  private val analytics: Analytics
) : BaseViewModel<State>(state, dispatcherProvider) {

  override fun clear() {
    super.clear()
    ratedEventsSearch.clear()
  }

  override fun setup() {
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
              // The NoFilters chip is selected exactly when no filter is selected, e.g. an empty
              // set selects only NoFilters. One chip per RatedEventsSearchFilter follows, in enum
              // order.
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
    scope.launch {
      ratedEventsSearch.resultsState
          .map { (permission, result) ->
            val items = if (permission == Permission.GRANTED) {
              Items(permission = permission, items = result.mapSuccess(PromotionItemDetailFunction(14)))
            } else {
              Items(permission = permission, items = Uninitialized)
            }
            items
          }.flowOn(dispatcherProvider.getDefault())
          .collect { items -> updateState { copy(items = items) } }
    }
    scope.launch {
      if (contactsPromptHelper.shouldShowPrompt()) {
        // This tag is both given to the transaction and looked up in the backstack, so the two
        // must stay equal.
        val controllerTag = "contacts"
        val router = controller.router
        // Push the contacts prompt only once
        val hasController = router.backstack.any { it.tag() == controllerTag }
        if (!hasController) {
          val transaction = controllerRegistryOf(controller).createContactsPromptController(controller).buildTransaction(controllerTag)
          router.pushController(transaction)
        }
      }
    }
  }

  fun smartIdClicked() {
    scope.launch {
      smartIdLauncher.launch()
    }
  }

  data class State(
    val calendarRange: CalendarRange?,
    val categoryChips: List<CategoryChip>,
    val query: String,
    val items: Items
  )
}
