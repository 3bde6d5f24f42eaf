package sk.o2.mojeo2.multisim.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.services.Service
import sk.o2.services.ServiceStatus

/**
 * A null service counts as inactive; only ServiceStatus.Active yields true.
 */
fun Flow<Service?>.isWatchESimServiceActive(): Flow<Boolean> =
    map { service -> service != null && service.status is ServiceStatus.Active }
