package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror

/**
 * Why a gift could not be forwarded. Stored in the dialog's args by ordinal, so the order matters.
 */
enum class GiftForwardingErrorType {
    INELIGIBLE_MSISDN,
    INELIGIBLE_TARIFF,
    BONUS_ALREADY_USED_OR_ACTIVE,
}
