/*
 * Narrows a stream of possibly absent subscribers to their tariffs; emissions with no subscriber
 * or no tariff are dropped.
 */
package sk.o2.mojeo2.dashboard.mapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.Tariff

public fun Flow<LoadedSubscriber?>.mapToTariff(): Flow<Tariff> =
    mapNotNull { it?.tariff }
