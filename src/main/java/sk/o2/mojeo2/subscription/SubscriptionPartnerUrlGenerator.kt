package sk.o2.mojeo2.subscription

/**
 * Bound to SubscriptionPartnerUrlGeneratorImpl within SubscriberScope.
 */
interface SubscriptionPartnerUrlGenerator
