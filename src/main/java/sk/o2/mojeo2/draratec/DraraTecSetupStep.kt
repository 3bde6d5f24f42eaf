package sk.o2.mojeo2.draratec

import sk.o2.services.ServiceRemoteId

/**
 * The pages of the kid SIM setup wizard, in order, each with the service it configures. The tree
 * names only the kid SIM tariff's product code, so the three service codes here follow its form.
 */
enum class DraraTecSetupStep(val remoteId: ServiceRemoteId) {
    FREE_MSISDNS(ServiceRemoteId("O4:POP:KIDS_SIM:FREE_MSISDNS")),
    ADDITIONAL_DATA(ServiceRemoteId("O4:POP:KIDS_SIM:ADDITIONAL_DATA")),
    ADDITIONAL_VOICE_MESSAGES(ServiceRemoteId("O4:POP:KIDS_SIM:ADDITIONAL_VOICE_MESSAGES")),
}
