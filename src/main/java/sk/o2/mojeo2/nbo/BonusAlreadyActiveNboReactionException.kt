/*
 * Unchecked error for an NBO bonus still active; carries activeTo.
 */
package sk.o2.mojeo2.nbo

class BonusAlreadyActiveNboReactionException(val activeTo: Long) :
    RuntimeException("The NBO bonus is already active to: $activeTo.")
