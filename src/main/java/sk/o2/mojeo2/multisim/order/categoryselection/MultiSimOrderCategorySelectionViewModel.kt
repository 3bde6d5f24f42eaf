/*
 * Holds the category selection state and runs its actions. setup streams categories from the
 * repository into pages. Submitting reads the selected page, asks the category selector for the
 * next step and pushes the matching controller. The confirm methods open a verification or web
 * URL, or refresh the order and sort the router. Submit and the two URL actions set isProcessing
 * around their call and send failures to showError, which maps known exceptions to dialogs or
 * error screens.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository
import sk.o2.mojeo2.multisim.MultiSimIncompleteCustomerDetailsException
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.multisim.connectContentFlow
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsController
import sk.o2.mojeo2.multisim.order.simtypeselection.MultiSimOrderSimTypeSelectionController
import sk.o2.mojeo2.multisim.order.sortTransactions
import sk.o2.text.Texts
import sk.o2.url.UrlDao

@AssistedInject
class MultiSimOrderCategorySelectionViewModel internal constructor(
    provider: DispatcherProvider,
    @Assisted canGoBack: Boolean,
    private val emailDetailsRepository: EmailDetailsRepository,
    private val orderStateRepository: MultiSimOrderStateRepository,
    private val multiSimRepository: MultiSimRepository,
    private val categorySelector: MultiSimOrderCategorySelector,
    private val urlAuthorizer: UrlAuthorizer,
    private val urlDao: UrlDao,
    @Assisted private val intentHelper: ControllerIntentHelper,
    @Assisted internal val controller: MultiSimOrderCategorySelectionController,
) : BaseViewModel<MultiSimOrderCategorySelectionViewModel.State>(State(canGoBack), provider) {
    /**
     * canGoBack comes from the assisted argument. The other fields start as no pages, page 0, not
     * processing and not swiped. selectedPage is an index into pages, not an id.
     */
    data class State(
        val canGoBack: Boolean,
        val pages: List<CategoryPageData> = emptyList(),
        val selectedPage: Int = 0,
        val isProcessing: Boolean = false,
        val isPagerScrolledAtLeastOnce: Boolean = false,
    )

    /**
     * Each emission of the category map replaces pages wholesale, in the order of the map's
     * values. selectedPage is left as is, so after a shorter list arrives it may point past the
     * end, which the getOrNull calls treat as no selection.
     */
    override fun setup() {
        scope.launch {
            multiSimRepository
                .observeCategories()
                .map { it.values }
                .map { categories ->
                    categories.map {
                        // A missing accessibility label falls back to the category name.
                        CategoryPageData(
                            id = it.id,
                            imageUrl = it.imageUrl,
                            title = it.name,
                            description = it.description,
                            accessibilityLabel = it.accessibilityLabel ?: it.name,
                        )
                    }
                }
                .collect { pages -> updateState { copy(pages = pages) } }
        }
    }

    fun submitSelectedCategory() {
        val current = state.value
        // For example, pages of size 2 with selectedPage 2 gives null, and the call returns
        // without launching.
        val selectedItem = current.pages.getOrNull(current.selectedPage) ?: return
        val selectedId = selectedItem.id
        if (current.isProcessing) return
        scope.launch {
            updateState { copy(isProcessing = true) }
            // resultOf yields Ok with the next step or NotOk with the exception. The id's value is
            // passed, not the wrapper.
            when (val result = resultOf { categorySelector.selectCategory(selectedId.value) }) {
                is Ok ->
                    when (result.value) {
                        // Each next step pushes its own controller with the same clip-rect
                        // transaction.
                        MultiSimOrderCategoryNextStep.SIM_TYPE_SELECTION ->
                            controller.router.pushController(
                                MultiSimOrderSimTypeSelectionController().toClipRectTransaction()
                            )
                        MultiSimOrderCategoryNextStep.ESIM_ACTIVATION_DETAILS ->
                            controller.router.pushController(
                                MultiSimOrderESimActivationDetailsController().toClipRectTransaction()
                            )
                    }
                is NotOk -> showError(controller, result.exception)
            }

            // This line is reached after both branches, so the processing flag clears after a push
            // as well as after an error.
            updateState { copy(isProcessing = false) }
        }
    }

    /**
     * Fetches the verification URL and opens it through the intent helper. Failures go to
     * showError, as in submit.
     */
    fun completeCustomerDetailsConfirmed() {
        scope.launch {
            updateState { copy(isProcessing = true) }
            when (val result = resultOf { emailDetailsRepository.fetchVerificationUrl() }) {
                is Ok -> intentHelper.openUrl(result.value)
                is NotOk -> showError(controller, result.exception)
            }
            updateState { copy(isProcessing = false) }
        }
    }

    fun continueOrderOnWebConfirmed() {
        scope.launch {
            // An empty flow or a null first value ends the coroutine before isProcessing is set,
            // so nothing on screen changes.
            val url = urlDao.connectContentFlow().firstOrNull() ?: return@launch
            updateState { copy(isProcessing = true) }
            // The URL is authorized before opening, and only the authorized result is handed to
            // the intent helper.
            when (val result = resultOf { urlAuthorizer.authorizeUrl(url) }) {
                is Ok -> intentHelper.openUrl(result.value)
                is NotOk -> showError(controller, result.exception)
            }
            updateState { copy(isProcessing = false) }
        }
    }

    fun exitConfirmed() {
        scope.launch {
            // refresh returns before the router call is made, so sortTransactions runs after it.
            // No processing flag is set here.
            orderStateRepository.refresh()
            controller.router.sortTransactions()
        }
    }
}

/**
 * Maps a failure to what the user sees. The two customer-detail exceptions share dialog id 2 with
 * an icon, and company ineligibility gets dialog id 3. An already active shared slot gets an
 * initialization error with fixed texts, and anything else is converted by toErrorDetails.
 */
fun showError(controller: MultiSimOrderCategorySelectionController, error: Exception) {
    when (error) {
        is MultiSimEmailNotVerifiedException, is MultiSimIncompleteCustomerDetailsException -> {
            // Both dialogs are passed separate tags and target the controller, alongside the
            // confirmation dialog with id 1.
            controller.router.showIfAbsent("multi_sim_order_incomplete_customer_details") {
                SimpleDialogController<MultiSimOrderCategorySelectionController>(
                    id = 2,
                    icon = 2131165643,
                    title = 2131888235,
                    message = 2131888234,
                    primaryButton = 2131888233,
                    target = controller,
                )
            }
        }
        is MultiSimCompanyBusinessTypeNotEligibleException -> {
            controller.router.showIfAbsent("multi_sim_order_company_not_eligible") {
                SimpleDialogController<MultiSimOrderCategorySelectionController>(
                    id = 3,
                    title = 2131888200,
                    message = 2131888199,
                    primaryButton = 2131888198,
                    target = controller,
                )
            }
        }
        is MultiSimSharedMsisdnSlotAlreadyActiveException -> {
            controller.showInitializationError(
                ErrorDetails(
                    Texts.resource(2131888305),
                    Texts.resource(2131888304)
                )
            )
        }
        else -> controller.showInitializationError(error.toErrorDetails())
    }
}
