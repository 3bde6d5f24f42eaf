package sk.o2.mojeo2.multisim.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.services.Service
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceRepository
import sk.o2.services.ServiceStatus

/**
 * A null service counts as inactive; only ServiceStatus.Active yields true.
 */
fun Flow<Service?>.isWatchESimServiceActive(): Flow<Boolean> =
    map { service -> service != null && service.status is ServiceStatus.Active }

/**
 * The watch eSIM service. The tree names no code for it, so it follows the form of the other
 * product service codes.
 */
internal val watchESimServiceRemoteId = ServiceRemoteId("O4:POP:ESIM:EWATCH")

/**
 * Whether the subscriber already has an active watch eSIM.
 */
fun ServiceRepository.isWatchESimServiceActive(): Flow<Boolean> =
    observeServiceByRemoteId(watchESimServiceRemoteId).isWatchESimServiceActive()
