/*
 * Empty marker interface, bound to its implementation in the subscriber scope.
 */
package sk.o2.mojeo2.subscription

import sk.o2.base.di.SubscriberScope

interface SubscriptionPartnerUrlGenerator
