/*
 * Wraps an OTP validation flow identifier and rejects an empty string when constructed.
 */
package sk.o2.mojeo2.otp

import sk.o2.base.Id

@JvmInline
value class OtpValidationFlowId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid OTP validation flow ID '$value'" }
    }
}
