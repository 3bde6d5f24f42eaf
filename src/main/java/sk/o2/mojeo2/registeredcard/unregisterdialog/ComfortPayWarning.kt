package sk.o2.mojeo2.registeredcard.unregisterdialog

/**
 * Why removing the card needs a ComfortPay warning; passed to the dialog by ordinal.
 */
enum class ComfortPayWarning {
    NOT_DISABLED,
    ENABLER,
}
