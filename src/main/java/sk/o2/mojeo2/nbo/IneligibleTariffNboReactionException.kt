/*
 * Unchecked error for an NBO reaction applied to an incompatible tariff.
 */
package sk.o2.mojeo2.nbo

class IneligibleTariffNboReactionException : RuntimeException("The NBO reaction is applied to an incompatible tariff.")
