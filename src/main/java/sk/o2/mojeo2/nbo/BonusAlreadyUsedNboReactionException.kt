/*
 * Unchecked error for an NBO bonus that was already used.
 */
package sk.o2.mojeo2.nbo

class BonusAlreadyUsedNboReactionException : RuntimeException("The NBO bonus has already been used.")
