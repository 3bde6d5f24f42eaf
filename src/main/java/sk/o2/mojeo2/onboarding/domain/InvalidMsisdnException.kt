/*
 * Runtime exception with a fixed message reporting an invalid ported MSISDN.
 */
package sk.o2.mojeo2.onboarding.domain

class InvalidMsisdnException : RuntimeException("The ported MSISDN is invalid.")
