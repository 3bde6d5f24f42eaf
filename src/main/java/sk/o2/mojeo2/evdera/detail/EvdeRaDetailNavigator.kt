package sk.o2.mojeo2.evdera.detail

/**
 * Declares no members; EvdeRaDetailController implements it.
 */
interface EvdeRaDetailNavigator
