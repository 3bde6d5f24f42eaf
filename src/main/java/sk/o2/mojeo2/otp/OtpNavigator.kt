package sk.o2.mojeo2.otp

/**
 * Marker interface with no members; OtpController implements it and hands itself to the view
 * model.
 */
interface OtpNavigator
