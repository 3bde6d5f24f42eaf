package sk.o2.mojeo2.nbo.gift.error

/**
 * Why a gift offer could not be taken: its bonus was already used, or the tariff does not qualify.
 */
enum class GiftOfferingErrorType {
    BONUS_ALREADY_USED,
    INELIGIBLE_TARIFF,
}
