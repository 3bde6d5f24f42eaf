/*
 * Keeps a subscriber's slots in a local store and sends slot changes to a remote service while
 * tracking each change's mutation state. Readers get flows built from the store's slot query. Each
 * of the three write operations goes through setSlot. It requires the slot to exist and to be
 * idle, then marks it Sending and runs the remote call with a fresh mutation id. It records Sent
 * with the current time, or resets the slot to None if anything fails.
 */
package sk.o2.mojeo2.slots

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.base.ext.share
import sk.o2.clock.Clock
import sk.o2.mojeo2.slots.remote.SlotApiClient
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.MutationState
import sk.o2.services.ADD
import sk.o2.services.ServiceParam
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

internal class SlotRepositoryImpl(
  private val apiClient: SlotApiClient,
  private val dao: SlotDao,
  private val subscriberId: SubscriberId,
  private val mutationIdGenerator: MutationIdGenerator,
  private val clock: Clock,
) : SlotRepository {
  /**
   * Built on first access and then reused by every caller of observeSlots instead of opening a new
   * store query each time.
   */
  private val slots: Flow<List<Slot>> by lazy { dao.observeSlots(subscriberId).share(GlobalScope) }
  private val appSlots: Flow<List<AppSlot>> by lazy {
    // Keeps only AppSlot entries, so a list holding one app slot and one bonus slot emits just the
    // app slot.
    dao.observeSlots(subscriberId).map { it.filterIsInstance<AppSlot>() }.share(GlobalScope)
  }

  override fun observeSlots(): Flow<List<Slot>> = slots
  override fun observeSlotChanges(): Flow<List<AppSlot>> = appSlots

  override suspend fun clearAppSlot(appSlotId: SlotId, remoteServiceId: String, appRemoteId: Long) =
    setSlot(appSlotId) { _, mutationId ->
      // The built client's delete (changeServiceOption) takes no params, so the slot param is not sent.
      apiClient.serviceApiClient.changeServiceOption(
        mutationId = mutationId,
        serviceRemoteId = ServiceRemoteId(remoteServiceId),
        instanceId = appRemoteId,
      )
    }

  override suspend fun assignAppSlot(appSlotId: SlotId, remoteId: String) =
    setSlot(appSlotId) { _, mutationId ->
      apiClient.serviceApiClient.setServices(
        mutationId = mutationId,
        serviceRemoteId = ServiceRemoteId(remoteId),
        params = listOf(ServiceParam("Application_Slot", appSlotId.value)),
      )
    }

  override suspend fun assignBonusSlot(bonusSlotId: SlotId) =
    setSlot(bonusSlotId) { _, mutationId ->
      apiClient.serviceApiClient.performServiceAction(
        mutationId = mutationId,
        serviceRemoteId = ServiceRemoteId(bonusSlotId.value),
        action = ADD,
      )
    }

  private suspend fun setSlot(
    slotId: SlotId,
    function: suspend (slot: Slot, mutationId: MutationId) -> Unit,
  ) {
    val slot = dao.getSlot(slotId, subscriberId)
    check(slot != null) { "No slot with id=$slotId" }
    // Both checks run before the try, so a missing or busy slot throws IllegalStateException and
    // its stored state is left untouched.
    check(slot.mutationState == MutationState.None) { "Mutation state not None" }

    try {
      // Sending is written first, so any later failure from id generation or the remote call
      // reaches the catch and is undone.
      dao.updateState(slotId, subscriberId, MutationState.Sending)
      val mutationId = mutationIdGenerator.generate()
      function(slot, mutationId)
      dao.updateState(
        slotId,
        subscriberId,
        MutationState.Sent(id = mutationId, timestamp = clock.currentTimeMillis())
      )
    } catch (e: Exception) {
      // Roll the slot back so that a new mutation can be attempted
      dao.updateState(slotId, subscriberId, MutationState.None)
      // Rethrown after the reset so the caller still sees the original failure.
      throw e
    }
  }
}
