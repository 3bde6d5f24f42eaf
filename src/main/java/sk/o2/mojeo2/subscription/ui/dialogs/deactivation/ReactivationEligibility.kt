package sk.o2.mojeo2.subscription.ui.dialogs.deactivation

/**
 * Whether a deactivated subscription can be brought back: freely (UNLIMITED), for a fee
 * (FOR_FEE), or not at all (INELIGIBLE).
 */
enum class ReactivationEligibility {
    UNLIMITED,
    FOR_FEE,
    INELIGIBLE,
}
