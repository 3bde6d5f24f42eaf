/*
 * Each instance is one State-to-State reducer step. The kind value selects the change, and
 * argument is cast to the type that kind expects. A mismatched argument throws ClassCastException
 * only when invoked, not when constructed.
 */
package sk.o2.mojeo2.draratec.setupwizard

import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.mojeo2.draratec.setupwizard.DraraTecSetupWizardViewModel.State
import sk.o2.msisdn.Msisdn
import sk.o2.validation.ValidatorStatus

// Applies the wizard state update selected by [kind], using [argument] as its input.
class StateUpdater(private val kind: Int, private val argument: Any?) :
    Function1<State, State> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: State): State = when (kind) {
        // Kind 1 replaces only the typed number text.
        1 -> it.copy(enteredMsisdn = argument as String)

        // Kind 3 installs a new list of free numbers, clears the input and resets validation to
        // Pending.
        3 -> it.copy(
            msisdnValidationStatus = ValidatorStatus.Pending,
            enteredMsisdn = "",
            freeMsisdnItems = argument as List<FreeMsisdnItem>,
        )

        0 -> {
            // Kind 0 drops every item with an equal msisdn, and with no match the list is left
            // unchanged.
            val msisdn = argument as Msisdn
            it.copy(
                freeMsisdnItems = it.freeMsisdnItems.filter { item ->
                    item.msisdn != msisdn
                },
            )
        }

        2 -> {
            // Kind 2 switches the page and resets the slider of the page being entered to index 0.
            // For example, entering ADDITIONAL_DATA with the data slider at 2 sets it to 0 and
            // leaves the voice slider untouched. A null slider stays null.
            val page = argument as DraraTecSetupStep
            it.copy(
                currentPage = page,
                voiceAndMessagesSliderItem = it.voiceAndMessagesSliderItem?.copy(
                    selectedIndex = 0,
                )
                    .takeIf { page == DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES }
                    ?: it.voiceAndMessagesSliderItem,
                dataSliderItem = it.dataSliderItem?.copy(
                    selectedIndex = 0,
                )
                    .takeIf { page == DraraTecSetupStep.ADDITIONAL_DATA }
                    ?: it.dataSliderItem,
            )
        }

        else -> it.copy(msisdnValidationStatus = argument as ValidatorStatus)
    }
}
