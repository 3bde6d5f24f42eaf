/*
 * Contract for saving a subscriber's device budget and observing it as a Flow that can emit null.
 */
package sk.o2.mojeo2.devicebudget

import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

interface DeviceBudgetDao {
    fun saveDeviceBudget(
        deviceBudget: DeviceBudget,
        subscriberId: SubscriberId,
    )

    fun observeDeviceBudget(subscriberId: SubscriberId): Flow<DeviceBudget?>
}
