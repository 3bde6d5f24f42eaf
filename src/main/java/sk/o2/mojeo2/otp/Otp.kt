/*
 * Wraps an OTP string in an inline value class, keeping it typed apart from plain strings.
 */
package sk.o2.mojeo2.otp

import kotlin.jvm.JvmInline

@JvmInline
value class Otp(
  val value: String,
)
