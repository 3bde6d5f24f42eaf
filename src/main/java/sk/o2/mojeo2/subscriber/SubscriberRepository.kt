package sk.o2.mojeo2.subscriber

/**
 * Adds no members; it narrows the shared repository contract to this module's type.
 */
interface SubscriberRepository : sk.o2.subscriber.SubscriberRepository
