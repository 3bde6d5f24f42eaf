package sk.o2.mojeo2.registeredcard.registerdialog

/**
 * What the register-card dialog asks for: a new card, the card consent, or the consent given on
 * the web self-care.
 */
enum class DialogType {
    REGISTER_CARD,
    GIVE_CONSENT,
    WEB_MY_O2_GIVE_CONSENT,
}
