/*
 * Picks at most one popup from the first subscriber value, the first bundling value and the
 * contacts-prompt check, then shows the matching dialog. If there is no subscriber, or the
 * bundling is not Eligible, no popup is shown.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.firstOrNull

import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.findSelfMember
import sk.o2.mojeo2.subscriber.LoadedSubscriber

internal suspend fun Bundling2ViewModel.runSetup8() {
    val subscriber = subscriberProvider.observeSubscriber().firstOrNull() as LoadedSubscriber?
    val result: Bundling2? = bundlingRepository.observeBundling().firstOrNull()
    val result2 = contactsPermissionPromptHelper.shouldShowPrompt()

    val popup = when {
        subscriber == null -> null

        else -> when (result) {
            is Bundling2.Eligible -> {
                // Only an eligible bundling with a group, where the subscriber's own member is
                // found, can lead to a popup.
                when (val membership = result.group) {
                    null -> null
                    else -> {
                        val member = findSelfMember(membership.members, subscriber)

                        // Approvals review comes first: a confirmed self member gets that popup
                        // even when the contacts prompt is due. An unconfirmed member gets the
                        // contacts prompt only if shouldShowPrompt returned true.
                        when {
                            member == null -> null
                            member.isConfirmed -> Bundling2Popup.APPROVALS_REVIEW_REQUIRED
                            result2 -> Bundling2Popup.CONTACTS_PROMPT
                            else -> null
                        }
                    }
                }
            }

            else -> null
        }
    }

    when (popup) {
        Bundling2Popup.CONTACTS_PROMPT -> controller.showContactsPermissionPromptDialog()

        Bundling2Popup.APPROVALS_REVIEW_REQUIRED -> controller.showApprovalsReviewRequiredDialog()

        null -> Unit
    }
}
