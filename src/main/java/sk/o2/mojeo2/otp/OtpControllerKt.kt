package sk.o2.mojeo2.otp

/**
 * Bundle key from which OtpController reads the validation flow ID it requires.
 */
internal const val SCREEN_ARG_VALIDATION_FLOW_ID = "arg.validation_flow_id"
