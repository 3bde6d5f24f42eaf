package sk.o2.mojeo2.subscription.ui.dialogs.deactivation

/**
 * Defined on a nullable receiver so a flow value can be mapped directly, without a separate null
 * check.
 */
fun DeactivationConfirmationComponentState?.asModalDialogState(): DeactivationConfirmationViewModel.State? {
    // A missing or hidden component state yields no dialog state
    if (this == null || isVisible.not()) return null
    return DeactivationConfirmationViewModel.State(
        name = name,
        iconUrl = iconUrl,
        subscriptionsWebContentUrl = subscriptionsWebContentUrl,
        reactivationEligibility = reactivationEligibility,
        type = type,
        affectedSubscriptions = affectedSubscriptions,
    )
}
