/*
 * Runtime exception with a fixed message: the ported MSISDN is already an O2 customer.
 */
package sk.o2.mojeo2.onboarding.domain

class IsAlreadyO2CustomerException : RuntimeException("The ported MSISDN is already an O2 customer.")
