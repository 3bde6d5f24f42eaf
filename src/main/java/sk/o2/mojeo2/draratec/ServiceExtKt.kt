/*
 * Helpers that pick kid SIM services out of a service list by remote id, and that read whether the
 * root kid SIM service reports itself as already configured. Each lookup returns the first
 * matching service, or null when none matches.
 */
package sk.o2.mojeo2.draratec

import sk.o2.base.ext.toBooleanOrNull
import sk.o2.services.Service
import sk.o2.services.ServiceRemoteId

internal val kidsSimRemoteId = ServiceRemoteId("O4:POP:TARIF:KIDS_SIM")

internal fun List<Service>.findAdditionalDataService(): Service? {
    return firstOrNull { it.remoteId == DraraTecSetupStep.ADDITIONAL_DATA.remoteId }
}

internal fun List<Service>.findAdditionalVoiceMessagesService(): Service? {
    return firstOrNull { it.remoteId == DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES.remoteId }
}

/**
 * UNDEFINED is returned in three cases: the root service is missing, it has no
 * Is_Already_Configured parameter, or toBooleanOrNull can't parse that parameter's value. A value
 * parsed as true gives ALREADY_CONFIGURED, and one parsed as false gives NOT_CONFIGURED_YET.
 */
internal fun List<Service>.getConfigurationState(): DraraTecConfigurationState {
    val draraTecRootService = firstOrNull { it.remoteId == kidsSimRemoteId }
    return when (draraTecRootService?.parameters?.firstOrNull { it.key == "Is_Already_Configured" }?.value?.toBooleanOrNull()) {
        null -> DraraTecConfigurationState.UNDEFINED
        true -> DraraTecConfigurationState.ALREADY_CONFIGURED
        false -> DraraTecConfigurationState.NOT_CONFIGURED_YET
    }
}

internal fun List<Service>.findFreeMsisdnsService(): Service? {
    return firstOrNull { it.remoteId == DraraTecSetupStep.FREE_MSISDNS.remoteId }
}
