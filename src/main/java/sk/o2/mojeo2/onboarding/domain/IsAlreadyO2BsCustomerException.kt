/*
 * Runtime exception with a fixed message: the ported MSISDN already belongs to O2 BS.
 */
package sk.o2.mojeo2.onboarding.domain

class IsAlreadyO2BsCustomerException : RuntimeException("The ported MSISDN is already a customer of O2 BS.")
