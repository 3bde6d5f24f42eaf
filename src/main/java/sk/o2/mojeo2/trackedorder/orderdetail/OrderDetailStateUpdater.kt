/*
 * Builds state transforms for OrderDetailViewModel.State: each returns a lambda that yields a copy
 * of the state with one field replaced and every other field kept.
 */
@file:OptIn(ExperimentalUuidApi::class)

package sk.o2.mojeo2.trackedorder.orderdetail

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import sk.o2.base.Signal

fun serviceIdUpdater(transportMobileServiceId: Uuid?): OrderDetailViewModel.State.() -> OrderDetailViewModel.State =
    { copy(retryRequestId = transportMobileServiceId) }

/**
 * Takes the state as an ordinary parameter rather than as a receiver, so callers pass it
 * explicitly.
 */
fun requestIdUpdater(id: Uuid): (OrderDetailViewModel.State) -> OrderDetailViewModel.State =
    { it.copy(retryRequestId = id) }

fun signalUpdater(signal: Signal<OrderDetails>): OrderDetailViewModel.State.() -> OrderDetailViewModel.State =
    { copy(fetchSignal = signal) }
