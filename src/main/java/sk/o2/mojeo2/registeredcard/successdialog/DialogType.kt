package sk.o2.mojeo2.registeredcard.successdialog

/**
 * Which success dialog follows a card registration: a first card or a changed one. Passed by
 * ordinal.
 */
enum class DialogType {
    REGISTER_CARD,
    CHANGE_CARD,
}
