/*
 * Unchecked error signalling that no device insurance record was found.
 */
package sk.o2.mojeo2.velsario

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlin.time.Clock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.velsario.remote.VelsaRioApiClient
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.MutationState
import sk.o2.mutation.isInFlight
import sk.o2.net.ApiException
import sk.o2.subscriber.SubscriberId

@ContributesBinding(SubscriberScope::class)
@SingleIn(SubscriberScope::class)
@Inject
internal class VelsaRioRepositoryImpl(
  private val apiClient: VelsaRioApiClient,
  private val dao: VelsaRioDao,
  private val subscriberId: SubscriberId,
  private val dispatcherProvider: DispatcherProvider,
  private val clock: Clock,
  private val mutationIdGenerator: MutationIdGenerator,
) : VelsaRioRepository {
  /**
   * Only refresh takes this lock, so two syncs never interleave their replaceAll writes.
   */
  private val mutex = Mutex()
  private val syncingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  /**
   * Built on first access, so every observeAll caller gets the same dao flow instance.
   */
  private val deviceInsurancesFlow: Flow<List<VelsaRio>> by lazy {
    dao.observeAll(subscriberId)
  }

  override suspend fun refresh(force: Boolean) {
    withContext(dispatcherProvider.io) {
      mutex.withLock {
        try {
          syncingState.value = true
          // Records whose toVelsaRio returns null are dropped before replacement, and force is
          // passed to the dao unchanged.
          apiClient.deviceInsurances()
            .mapNotNull { it.toVelsaRio() }
            .let { insurances ->
              dao.replaceAll(insurances, subscriberId, force)
            }
        } finally {
          // Reset in finally, so the flag returns to false even when the API or the dao throws.
          syncingState.value = false
        }
      }
    }
  }

  override suspend fun searchVelsaRio(imei: VelsaRio.Imei): VelsaRio {
    val record = try {
      apiClient.searchVelsaRio(imei)
    } catch (e: ApiException) {
      // 404 and 412 become domain exceptions, and any other code rethrows the original
      // ApiException.
      when (e.code) {
        404 -> throw DeviceNotFoundException()
        412 -> throw DeviceUninsurableException()
        else -> throw e
      }
    }
    // A successful call with no record is treated the same as a 404.
    if (record == null) {
      throw DeviceNotFoundException()
    }
    val model = record.toVelsaRio()
      ?: error("When attempting to search for a device for insurance, the server did not return the expected model.")
    // The found device is written to the store so IMEI observers see it.
    dao.update(model, subscriberId)
    return model
  }

  override fun observeByImei(imei: VelsaRio.Imei): Flow<VelsaRio?> {
    return dao.observeByImei(imei, subscriberId)
  }

  override fun observeAll(): Flow<List<VelsaRio>> {
    return deviceInsurancesFlow
  }

  override suspend fun activateVelsaRio(imei: VelsaRio.Imei) {
    // Activation is refused while any stored insurance has a mutation state other than None, such
    // as Sending or Sent.
    val someInProcessing = observeAll()
      .map { insurances -> insurances.any { it.mutationState !is MutationState.None } }
      .distinctUntilChanged()
      .first()
    if (someInProcessing) {
      error("Some Device insurance is in processing")
    }
    // Reads the current stored value; a null emission and an empty flow both end in an error.
    val velsaRio = observeByImei(imei).firstOrNull()
      ?: error("No device insurance with '${imei.value}' imei")
    val insurance = velsaRio.insurance
    check(!velsaRio.isActive) { "Insurance with '${imei.value}' imei is already activated" }
    val insuranceState = velsaRio.insurance.state
    // Active always fails; Available passes only while now is below eligibleTo, so now 1000 with
    // eligibleTo 1000 fails.
    when (insuranceState) {
      is VelsaRio.InsuranceState.Active -> {
        error("No insurance is available for device with '${imei.value}' imei for the following period.")
      }
      is VelsaRio.InsuranceState.Available -> {
        when {
          clock.toEpochMillis() >= insuranceState.eligibleTo -> {
            error("No insurance is available for device with '${imei.value}' imei for the following period.")
          }
        }
      }
    }

    // Sending is stored before the API call so the processing check above blocks another
    // activation; any failure resets the row to None and rethrows.
    val mutationId = try {
      dao.insert(imei, subscriberId, MutationState.Sending)
      val mutationId = mutationIdGenerator.generate()
      apiClient.activateVelsaRioFor(velsaRio.imei, insurance.productId, mutationId)
      mutationId
    } catch (e: Exception) {
      dao.insert(imei, subscriberId, MutationState.None)
      throw e
    }
    try {
      // Sent records the mutation id and send time; if this write fails, the state falls back to
      // None.
      dao.insert(imei, subscriberId, MutationState.Sent(mutationId, clock.toEpochMillis()))
    } catch (e: Exception) {
      dao.insert(imei, subscriberId, MutationState.None)
      throw e
    }
  }
}
