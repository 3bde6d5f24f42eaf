package sk.o2.mojeo2.otp

/**
 * Signals that some OTP entered by the user was invalid.
 * [isLastAttemptLeft] indicates whether this was the final OTP entry attempt.
 */
class OtpValidationException(val isLastAttemptLeft: Boolean) :
    RuntimeException("The entered OTP is invalid (isLastAttemptLeft = $isLastAttemptLeft).")
