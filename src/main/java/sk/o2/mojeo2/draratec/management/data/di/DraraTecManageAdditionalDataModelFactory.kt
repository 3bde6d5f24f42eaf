/*
 * Bundles four injected dependencies (dispatcher provider, service repository, global processing
 * repository and the setter) as public properties for callers to read.
 */
package sk.o2.mojeo2.draratec.management.data.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.draratec.DraraTecSetter
import sk.o2.services.ServiceRepository

@Inject
class DraraTecManageAdditionalDataModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val serviceRepository: ServiceRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val draraTecSetter: DraraTecSetter
)
