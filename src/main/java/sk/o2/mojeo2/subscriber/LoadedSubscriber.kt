/*
 * Adds tariff, timestamps, network zone and business type, which both the prepaid and the postpaid
 * kinds carry.
 */
package sk.o2.mojeo2.subscriber

sealed class LoadedSubscriber : sk.o2.subscriber.LoadedSubscriber {
    abstract val tariff: Tariff
    abstract val activationTimestamp: Long
    abstract val usageGeneratedTimestamp: Long
    abstract val networkZone: NetworkZone
    abstract val businessType: BusinessType?
}
