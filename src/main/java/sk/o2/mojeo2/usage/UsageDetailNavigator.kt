package sk.o2.mojeo2.usage

/**
 * Declares no members; UsageDetailController implements it.
 */
interface UsageDetailNavigator
