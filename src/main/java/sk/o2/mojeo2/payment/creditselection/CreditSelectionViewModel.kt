/*
 * Holds the state of a credit top-up screen, where the user picks an amount and enters a phone
 * number. setup connects the payment-method configuration, the stored number suggestions, the
 * contacts and a validator to State through coroutines in scope, and each coroutine writes its own
 * fields with updateState. Entered text reaches the state through onMsisdnChanged, which also
 * starts validation. The result comes back asynchronously through statusFlow, which setup copies
 * into msisdnValidationStatus. Until setup runs, every field keeps the default of State().
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlin.time.Clock
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.config.ConfigDao
import sk.o2.contacts.ContactHelperImpl
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.Price
import sk.o2.formatter.digitsOnly
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.creditsuggestions.CreditMsisdnSuggestionRepositoryImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn
import sk.o2.payment.credit.CreditPaymentRepository
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus
import sk.o2.validation.createDefaultValidator

class CreditSelectionViewModel(
    impl: DispatcherProviderImpl,
    private val creditPaymentRepository: CreditPaymentRepository,
    private val suggestionRepository: CreditMsisdnSuggestionRepositoryImpl,
    private val contactsManager: ContactsManager,
    internal val permissionRequester: ControllerSystemPermissionRequester,
    internal val intentHelper: ControllerIntentHelper,
    internal val contactHelper: ContactHelperImpl,
    private val subscriberRepository: SubscriberRepository,
    internal val controller: CreditSelectionController,
    private val configDao: ConfigDao,
    internal val clock: Clock,
) : BaseViewModel<CreditSelectionViewModel.State>(State(), impl) {

    /**
     * The derived flags in the body are recomputed in every copy made by updateState. With no
     * limits both are false; with min 5.0, max 50.0 and amount 10.0 both are true.
     */
    data class State(
        val currentAmount: Double = 0.0,
        val amountMinMax: AmountMinMax? = null,
        val topUpBonus: Price? = null,
        val isTopUpBonusVisible: Boolean = false,
        val amountSuggestions: List<AmountSuggestion> = emptyList(),
        val currentMsisdn: String = "",
        val msisdnValidationStatus: ValidatorStatus = ValidatorStatus.Pending,
        val msisdnSuggestions: List<MsisdnSuggestion> = emptyList(),
    ) {
        // Amount can still be lowered: it is above the minimum
        val isAboveMax: Boolean = amountMinMax != null && currentAmount > amountMinMax.min
        // Amount can still be raised: it is below the maximum
        val isBelowMin: Boolean = amountMinMax != null && currentAmount < amountMinMax.max
    }

    data class AmountSuggestion(
        val amount: Double,
        val selected: Boolean,
    )

    data class AmountMinMax(
        val min: Double,
        val max: Double,
    )

    data class MsisdnSuggestion(
        val msisdn: Msisdn,
        val contactName: String?,
        val selected: Boolean,
    )

    /**
     * Created once per view model, so every validate call and the statusFlow collector in setup
     * share this instance.
     */
    private val inputValidator: InputValidator = createDefaultValidator()

    fun onMsisdnChanged(msisdn: String, isFromSuggestion: Boolean) {
        val filteredValue = msisdn.digitsOnly()
        /**
         * The comparison uses the filtered value, so input that differs only in characters dropped
         * by digitsOnly neither changes the state nor runs validation again.
         */
        if (state.value.currentMsisdn == filteredValue) return
        updateState {
            copy(currentMsisdn = filteredValue)
        }

        /**
         * Validation runs asynchronously. Its outcome arrives only through
         * inputValidator.statusFlow, not as a return value here.
         */
        scope.launch {
            inputValidator.validate(filteredValue, isFromSuggestion)
        }
    }

    override fun setup() {
        val paymentMethods = creditPaymentRepository.observePaymentMethods()

        // Amount limits from the payment configuration
        scope.launch {
            // Each emission replaces both limits, so the flags in State follow the latest
            // configuration.
            paymentMethods.collect { config ->
                updateState { copy(amountMinMax = AmountMinMax(config.min, config.max)) }
            }
        }

        // Every suggestion starts unselected; the combine below sets selection by comparing with
        // the current amount.
        val amountSuggestionsRaw = paymentMethods.map { config ->
            config.values.map { value ->
                AmountSuggestion(
                    amount = value,
                    selected = false,
                )
            }
        }

        // Only changes of currentAmount pass through, so writes to other state fields do not
        // re-run the bonus or amount-suggestion work.
        val amounts = state.map { current -> current.currentAmount }.distinctUntilChanged().share(scope)

        // Bonus for the currently chosen amount
        scope.launch {
            amounts.collect { amount ->
                // No source in this build states a bonus amount, so none is shown for an amount.
                val bonus: Price? = null
                updateState { copy(topUpBonus = bonus) }
            }
        }

        // Marks the suggestion matching the current amount as selected
        scope.launch {
            // Selection uses exact Double equality. With values 5.0 and 10.0 and a current amount
            // of 10.0, only the second is selected; with the default 0.0, none is.
            combine(amountSuggestionsRaw, amounts) { suggestions, amount ->
                suggestions.map { it.copy(selected = it.amount == amount) }
            }.collect { suggestions ->
                updateState { copy(amountSuggestions = suggestions) }
            }
        }

        // The mapping ignores the configuration and always yields the constant, and take(1) keeps
        // only the first emission, so the prefix is offered at most once.
        val msisdnPrefix = paymentMethods.mapNotNull { MSISDN_PREFIX }.take(1)
        scope.launch {
            msisdnPrefix.collect { prefix ->
                if (state.value.currentMsisdn.isEmpty()) {
                    // Prefilling goes through onMsisdnChanged, so the prefix is validated like
                    // typed input with isFromSuggestion false. A number that is already entered is
                    // left alone.
                    onMsisdnChanged(prefix, false)
                }
            }
        }

        // Null suggestions from the repository become an empty list.
        val populatedMsisdn =
            combine(
                suggestionRepository.observeMsisdnSuggestions(),
                contactsManager.permissionsFlow,
            ) { suggestions, contacts ->
                // Suggested numbers in their stored order, each named from the contacts when
                // present there.
                suggestions.orEmpty().map { MsisdnSuggestion(it, contacts[it], false) }
            }
        // The combine below recomputes selection only when the entered number changes, not on
        // every state write.
        val msisdn = state.map { it.currentMsisdn }.distinctUntilChanged()

        // Marks the suggestion matching the entered number as selected
        scope.launch {
            // The entered digits are wrapped in Msisdn before comparing, so selection depends on
            // Msisdn equality.
            combine(populatedMsisdn, msisdn) { suggestions, current ->
                suggestions.map { it.copy(selected = it.msisdn == Msisdn(current)) }
            }.collect { suggestions ->
                updateState { copy(msisdnSuggestions = suggestions) }
            }
        }

        // Shows the top-up bonus when it is currently offered
        scope.launch {
            // The stored value is an epoch-millisecond deadline compared with the clock, and zero
            // or below means no promotion. With a deadline of 1000, the bonus shows at a current
            // time of 1000 but not at 1001. The check runs once in setup and never sets the flag
            // back to false.
            val promoValidTo = configDao.load(PromoTopUpBonusValidityConfigKey)
            if (promoValidTo > 0 && clock.now().toEpochMilliseconds() <= promoValidTo) {
                updateState { copy(isTopUpBonusVisible = true) }
            }
        }

        // Mirrors the validator's result into the state
        scope.launch {
            // Every status the validator emits, starting from its current one, overwrites
            // msisdnValidationStatus, which starts as Pending.
            inputValidator.statusFlow.collect { status ->
                updateState { copy(msisdnValidationStatus = status) }
            }
        }
    }

    private companion object {
        /** The field starts with the national prefix, so only the subscriber part is typed. */
        const val MSISDN_PREFIX = "09"
    }
}
