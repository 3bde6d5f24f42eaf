/*
 * Feeds a dialog that lists facts about the transaction type of the tariff chosen during
 * onboarding. setup subscribes to the onboarding state repository and turns the tariff type into
 * titled sections of string resources. It writes those sections into the view state, and when no
 * type is known it closes the dialog through the controller instead. The state starts with an
 * empty section list, so the dialog shows nothing until the first known type arrives.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.info

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

class TransactionTypeInfoViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val dialogController: TransactionTypeInfoDialogController
) : BaseViewModel<TransactionTypeInfoViewModel.State>(
    TransactionTypeInfoViewModel.State(listOf()),
    dispatcherProvider
) {

    data class State(
        val sections: List<Section>
    ) {
        /**
         * Each section is one title resource followed by its body resources, kept in display
         * order.
         */
        data class Section(
            @StringRes val titleRes: Int,
            @StringRes val textResources: List<Int>
        )
    }

    /**
     * Screen tracking runs once per setup call, before the subscription starts; the collect then
     * keeps reacting to every later repository emission while scope stays active.
     */
    override fun setup() {
        analyticsLogger.trackScreen("Aktivácia paušálu - info dialóg")
        scope.launch {
            onboardingStateRepository.state
                .map { it?.tariff?.type }
                .map { tariffType ->
                    when (tariffType) {
                        // Both branches reuse the same two section titles but pick different body
                        // strings. The when is used as an expression and has no else, so adding a
                        // new tariff type value stops this from compiling until it gets its own
                        // branch.
                        OnboardingState.Tariff.Type.PREPAID -> listOf(
                            State.Section(
                                R.string.transaction_type_agreement_conventional,
                                listOf(
                                    R.string.transaction_type_agreement_conv_1,
                                    R.string.transaction_type_agreement_conv_2,
                                    R.string.transaction_type_agreement_conv_3,
                                    R.string.transaction_type_agreement_conv_4
                                )
                            ),
                            State.Section(
                                R.string.transaction_type_well_known_facts,
                                listOf(
                                    R.string.transaction_type_well_known_1,
                                    R.string.transaction_type_well_known_2,
                                    R.string.transaction_type_well_known_3,
                                    R.string.transaction_type_well_known_4,
                                    R.string.transaction_type_well_known_5,
                                    R.string.transaction_type_well_known_6
                                )
                            )
                        )

                        // A postpaid tariff gets three items in the first section and six in the
                        // second, against four and six for prepaid.
                        OnboardingState.Tariff.Type.POSTPAID -> listOf(
                            State.Section(
                                R.string.transaction_type_agreement_conventional,
                                listOf(
                                    R.string.transaction_type_agreement_conv_1,
                                    R.string.transaction_type_agreement_prep_1,
                                    R.string.transaction_type_agreement_prep_2
                                )
                            ),
                            State.Section(
                                R.string.transaction_type_well_known_facts,
                                listOf(
                                    R.string.transaction_type_agreement_prep_3,
                                    R.string.transaction_type_well_known_2,
                                    R.string.transaction_type_well_known_3,
                                    R.string.transaction_type_well_known_4,
                                    R.string.transaction_type_well_known_5,
                                    R.string.transaction_type_agreement_prep_4
                                )
                            )
                        )

                        // A missing state, tariff or tariff type all arrive here as null.
                        null -> null
                    }
                }
                .distinctUntilChanged()
                .collect { sections ->
                    if (sections != null) {
                        // distinctUntilChanged compares the section lists by value, so an emission
                        // that leaves the tariff type unchanged reaches neither updateState nor
                        // the dismissal a second time.
                        updateState { copy(sections = sections) }
                    } else {
                        // No tariff type known, nothing to show
                        dialogController.dismissInternal()
                    }
                }
        }
    }

    /**
     * This calls dismiss, not the dismissInternal used when no tariff type is known.
     */
    fun closeClicked() {
        dialogController.dismiss()
    }
}
