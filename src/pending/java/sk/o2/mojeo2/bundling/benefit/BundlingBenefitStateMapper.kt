/*
 * Builds the benefit screen's State from the loaded subscriber, the bundling group and the
 * processing flag, or returns null when any required piece is missing. It finds the current
 * subscriber among the group's members by id, then maps that member's benefits to screen items and
 * derives the activation and master flags from them.
 */
package sk.o2.mojeo2.bundling.benefit

import sk.o2.mojeo2.bundling.BundlingBenefit
import sk.o2.mojeo2.bundling.BundlingMember
import sk.o2.mojeo2.bundling.BundlingWrapper
import sk.o2.mojeo2.bundling.benefit.BundlingBenefitViewModel.State
import sk.o2.mojeo2.subscriber.LoadedSubscriber

fun BundlingBenefitStateMapper(
    loadedSubscriber: LoadedSubscriber?,
    bundlingWrapper: BundlingWrapper?,
    isProcessing: Boolean
): State? {
    // Each early return yields null, which the view model's filterNotNull drops, so no state is
    // emitted until every input is present and the subscriber is a member of the group.
    loadedSubscriber ?: return null
    val subscriberId = loadedSubscriber.id ?: return null
    val msisdn = loadedSubscriber.msisdn
    val bundlingState = bundlingWrapper ?: return null
    val bundlingMembers = bundlingState.members ?: return null
    val currentMember = bundlingMembers.firstOrNull { member ->
        member.id == subscriberId
    } ?: return null
    val benefits = currentMember.benefits?.map { benefit ->
        val status = when(benefit.status) {
            BundlingBenefit.Status.ACTIVE -> BundlingBenefitItem.Status.ACTIVE
            BundlingBenefit.Status.INACTIVE -> BundlingBenefitItem.Status.INACTIVE
            BundlingBenefit.Status.PENDING -> BundlingBenefitItem.Status.PENDING
        }
        BundlingBenefitItem(benefit.type, status, benefit.disablesActivation, benefit.value)
    }.orEmpty()
    // Activation is disabled as soon as any benefit disables it
    val activationDisabled = benefits.any {
        it.disablesActivation
    }
    val isUserMaster = currentMember.role == BundlingMember.Role.MASTER
    return State(msisdn, benefits, activationDisabled, isUserMaster, isProcessing)
}
