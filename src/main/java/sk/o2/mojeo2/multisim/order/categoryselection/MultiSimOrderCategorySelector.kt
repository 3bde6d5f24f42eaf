/*
 * Validates a category choice against the current subscriber, MultiSim eligibility, existing slots
 * and customer email status, then records it in the order state. Each repository flow is read once
 * through first(), so the checks use a snapshot rather than live updates. All checks run before
 * initOrUpdateState, so a rejected selection leaves the order state untouched.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSim.Category
import sk.o2.mojeo2.multisim.MultiSim.OrderState
import sk.o2.mojeo2.multisim.MultiSimCustomerDetailsRepository
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.mojeo2.subscriber.SubscriberRepository

/**
 * Selects a MultiSim order category and tells which step of the order comes next:
 * eSIM activation details for a shared MSISDN, SIM type selection for an independent one.
 */
@Inject
class MultiSimOrderCategorySelector(
    private val subscriberRepository: SubscriberRepository,
    private val customerDetailsRepository: MultiSimCustomerDetailsRepository,
    private val orderStateRepository: MultiSimOrderStateRepository,
    private val multiSimRepository: MultiSimRepository,
) {
    suspend fun selectCategory(
        selectedCategoryId: String,
    ): MultiSimOrderCategoryNextStep {
        // A null first subscriber emission fails with IllegalStateException, and company
        // subscribers are then rejected with a dedicated exception.
        val subscriber = checkNotNull(subscriberRepository.observeSubscribers().first()) {
            "Cannot select category: No loaded subscriber."
        }
        if (subscriber.businessType == BusinessType.COMPANY) {
            throw MultiSimCompanyBusinessTypeNotEligibleException()
        }

        // Any MultiSim state other than Eligible casts to null and fails this check.
        val multiSim = checkNotNull(multiSimRepository.observeMultiSim().map { it as? MultiSim.Eligible }.first()) {
            "Cannot select category: No eligible MultiSim."
        }
        val categories = multiSimRepository.observeCategories().first()
        // An id with no entry in the categories map throws IllegalStateException naming that id.
        val selectedMsisdnBehavior = checkNotNull(categories[Category.Id(selectedCategoryId)]?.msisdnBehavior) {
            "Cannot select category: Category not found: `$selectedCategoryId`."
        }

        // Only one slot with a shared MSISDN may exist.
        val isAnySharedMsisdnCategoryAdded = multiSim.slots.any { slot ->
            categories[slot.categoryId]?.msisdnBehavior == Category.MsisdnBehavior.SHARED
        }
        // Example: a slot already uses a SHARED category, so picking another SHARED one throws,
        // while picking an INDEPENDENT one continues.
        if (selectedMsisdnBehavior == Category.MsisdnBehavior.SHARED && isAnySharedMsisdnCategoryAdded) {
            throw MultiSimSharedMsisdnSlotAlreadyActiveException()
        }

        val customerDetails = customerDetailsRepository.fetchCustomerDetails()
        // An unverified email blocks only INDEPENDENT categories, and SHARED ones proceed whatever
        // the email status.
        if (selectedMsisdnBehavior == Category.MsisdnBehavior.INDEPENDENT
            && customerDetails.emailStatus == OrderState.CustomerDetails.EmailStatus.NotVerified) {
            throw MultiSimEmailNotVerifiedException()
        }

        orderStateRepository.initOrUpdateState(
            categoryId = selectedCategoryId,
            customerDetails = customerDetails
        )

        return when (selectedMsisdnBehavior) {
            Category.MsisdnBehavior.INDEPENDENT -> MultiSimOrderCategoryNextStep.SIM_TYPE_SELECTION
            Category.MsisdnBehavior.SHARED -> MultiSimOrderCategoryNextStep.ESIM_ACTIVATION_DETAILS
        }
    }
}
