/*
 * Runtime exception with a fixed message for porting in MSISDNs from several operators.
 */
package sk.o2.mojeo2.onboarding.domain

class MultipleOperatorsException : RuntimeException("Attempting to port in MSISDNs from multiple operators.")
