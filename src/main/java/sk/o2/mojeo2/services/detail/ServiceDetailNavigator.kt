package sk.o2.mojeo2.services.detail

/**
 * Declares no members, so any class can implement it without providing anything.
 */
interface ServiceDetailNavigator
