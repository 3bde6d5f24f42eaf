/*
 * A single function object used to reduce the view-model State. The kind picks the change, and the
 * argument carries its input, which is cast to the type that kind expects. A wrong type throws
 * ClassCastException.
 */
package sk.o2.mojeo2.registeredcard

import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.base.Ok
import sk.o2.mojeo2.comfortpay.ComfortPayRole
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State.ComfortPayState.Status

// kind 0 applies a loaded role, kind 1 sets the pending action id, any other kind toggles expansion.
internal class StateUpdater(
    private val kind: Int,
    private val argument: Any?
) : (State) -> State {

    override fun invoke(previousState: State): State {
        return when (kind) {
            0 -> {
                // The argument must be an Ok. Its value becomes the new role, and a null value
                // clears the role.
                val result = argument as Ok<*>
                previousState.copy(
                    comfortPayState = previousState.comfortPayState?.run {
                        // Only the role is replaced. The unpaid-invoice flag is copied from the
                        // current Active status.
                        copy(
                            status = when (status) {
                                is Status.Active -> Status.Active(
                                    role = result.value as ComfortPayRole?,
                                    hasUnpaidNonComfortPayInvoice = status.hasUnpaidNonComfortPayInvoice
                                )

                                Status.Inactive -> status
                            }
                        )
                    }
                )
            }

            1 -> previousState.copy(
                pendingSmartIdActionId = argument as SmartIdActionId?
            )

            else -> {
                // The toggle uses the argument's flag, not the current state's, and the argument
                // replaces the whole section. For example, an argument with isExpanded false
                // stores that section with isExpanded true.
                val comfortPayState = argument as State.ComfortPayState
                previousState.copy(
                    comfortPayState = comfortPayState.copy(
                        isExpanded = !comfortPayState.isExpanded
                    )
                )
            }
        }
    }
}
