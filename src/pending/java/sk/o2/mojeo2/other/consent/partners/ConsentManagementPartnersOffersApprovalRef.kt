/*
 * Handles a partner-offer checkbox change for one channel: each of the four channels maps to its
 * own reducer update on the view model.
 */
package sk.o2.mojeo2.other.consent.partners

import sk.o2.approvals.Approval
import sk.o2.approvals.Channel
import sk.o2.mojeo2.other.consent.offers.ConsentStateReducer

// Tracks the click, updates the local state and sends the approval for the given channel.
internal class CheckboxesForEveryApprovalChannelRef(
    private val receiver: ConsentManagementPartnersOffersViewModel,
) : Function4<Channel, Boolean, String, String, Unit> {

  override fun invoke(channel: Channel, isChecked: Boolean, label: String, way: String) {
    receiver.analytics.trackEvent("click_action", ButtonClickTracker(way, label))
    // The string is built before the state update, so it records the termsUrl from the state as it
    // was before this change.
    val newPointerLog =
        "$label, spôsob : $way, url: ${receiver.offerState.value.termsUrl}"
    when (channel) {
      Channel.CHANNEL_EMAIL -> {
        receiver.updateState(ConsentStateReducer.UpdateEmailApproval(isChecked))
      }

      Channel.CHANNEL_SMS -> {
        receiver.updateState(ConsentStateReducer.UpdateSmsApproval(isChecked))
      }

      Channel.CHANNEL_DIRECT_PHONE_CALLS -> {
        receiver.updateState(ConsentStateReducer.UpdatePhoneApproval(isChecked))
      }

      Channel.CHANNEL_DIRECT_MAIL -> {
        receiver.updateState(ConsentStateReducer.UpdateLetterApproval(isChecked))
      }
    }
    // Runs after updateState in every branch and passes on the log string built above.
    receiver.approver.approve(Approval.APPROVAL_MKT3_1, channel, isChecked, newPointerLog)
  }
}
