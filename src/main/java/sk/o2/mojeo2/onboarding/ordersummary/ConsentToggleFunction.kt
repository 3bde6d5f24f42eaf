/*
 * Flips one consent's confirmation inside the order summary state in two stages: branch 0 takes a
 * whole State and passes a branch 1 copy of itself to updateSummaryInfo, which then edits the
 * summary info.
 */
package sk.o2.mojeo2.onboarding.ordersummary

import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryViewModel.State

internal class ConsentToggleFunction(
  private val consentId: String,
  private val branch: Int,
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(receiver: Any?): Any? = when (branch) {
    0 -> (receiver as State).updateSummaryInfo(
      ConsentToggleFunction(consentId, 1) as State.SummaryInfo.() -> State.SummaryInfo,
    )
    else -> {
      receiver as State.SummaryInfo
      val newSummary = receiver.summary.copy(
        consents = receiver.summary.consents.map { consent ->
          if (consent.skuId == consentId) consent.copy(isConfirmed = !consent.isConfirmed) else consent
        },
      )
      // The master switch stays on only while every consent is confirmed; an empty consent list
      // makes all() return true.
      receiver.copy(
        summary = newSummary,
        isMasterSwitchConfirmed = newSummary.consents.all { it.isConfirmed },
      )
    }
  }
}
