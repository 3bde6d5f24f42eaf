package sk.o2.mojeo2.velsario

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The selected subscriber's device insurances.
 */
public interface VelsaRioRepository {
    public fun observeAll(): Flow<List<VelsaRio>>

    public fun observeByImei(imei: VelsaRio.Imei): Flow<VelsaRio?>

    /**
     * Reloads the insurances. Without force, a device whose activation result is still awaited
     * keeps that state.
     */
    public suspend fun refresh(force: Boolean)

    /**
     * Looks the device up by its IMEI and stores it; fails with DeviceNotFoundException or
     * DeviceUninsurableException.
     */
    public suspend fun searchVelsaRio(imei: VelsaRio.Imei): VelsaRio

    /**
     * Orders the insurance offered for the device.
     */
    public suspend fun activateVelsaRio(imei: VelsaRio.Imei)
}

/**
 * Whether any device's insurance activation is being sent or awaits its result.
 */
public fun VelsaRioRepository.observeIsActivationProcessing(): Flow<Boolean> =
    observeAll()
        .map { insurances -> insurances.any { it.mutationState !is sk.o2.mutation.MutationState.None } }
        .distinctUntilChanged()
