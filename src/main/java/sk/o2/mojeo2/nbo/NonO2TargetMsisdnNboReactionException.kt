/*
 * A runtime exception with a fixed message for NBO reactions on non-O2 target MSISDNs.
 */
package sk.o2.mojeo2.nbo

class NonO2TargetMsisdnNboReactionException : RuntimeException("The NBO reaction is applied to a non O2 target MSISDN.")
