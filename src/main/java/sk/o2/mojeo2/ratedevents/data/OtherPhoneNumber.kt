/*
 * A PhoneNumber variant that keeps its value as a plain String rather than an Msisdn.
 */
package sk.o2.mojeo2.ratedevents.data

data class OtherPhoneNumber(val value: String) : PhoneNumber()
