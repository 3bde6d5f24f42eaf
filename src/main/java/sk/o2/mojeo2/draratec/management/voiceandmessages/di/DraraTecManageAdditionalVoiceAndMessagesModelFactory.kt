/*
 * Gathers the dispatcher provider, the service and global processing repositories and the DraraTec
 * setter into one injected holder. It builds nothing itself, and callers read its public
 * properties to construct their model.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.draratec.DraraTecSetter
import sk.o2.services.ServiceRepository

@Inject
public class DraraTecManageAdditionalVoiceAndMessagesModelFactory(
    public val dispatcherProvider: DispatcherProviderImpl,
    public val serviceRepository: ServiceRepository,
    public val globalProcessingRepository: GlobalProcessingRepository,
    public val draraTecSetter: DraraTecSetter,
)
