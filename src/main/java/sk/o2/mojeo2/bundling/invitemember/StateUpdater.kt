/*
 * Applies a kind code and value as a state update: kind 0 copies the value into msisdn, and every
 * other kind sets msisdnValidationStatus.
 */
package sk.o2.mojeo2.bundling.invitemember

import sk.o2.validation.ValidatorStatus

internal class StateUpdater(
  private val kind: Int,
  private val value: Any,
) : Function1<BundlingInviteMemberViewModel.State, BundlingInviteMemberViewModel.State> {
  /**
   * A value of the wrong type throws ClassCastException when invoked.
   */
  override fun invoke(state: BundlingInviteMemberViewModel.State): BundlingInviteMemberViewModel.State =
    when (kind) {
      0 -> state.copy(msisdn = value as String)
      else -> state.copy(msisdnValidationStatus = value as ValidatorStatus)
    }
}
