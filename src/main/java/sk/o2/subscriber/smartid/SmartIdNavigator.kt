package sk.o2.subscriber.smartid

/**
 * Declares no members, so any type may implement it.
 */
interface SmartIdNavigator
