package sk.o2.mojeo2.dashboard.mapping

import sk.o2.mojeo2.dashboard.DraraTecFreeMsisdnItem
import sk.o2.mojeo2.dashboard.DraraTecLimitsManagementItem
import sk.o2.mojeo2.dashboard.Item
import sk.o2.mojeo2.dashboard.PendingDraraTecSetupItem
import sk.o2.mojeo2.dashboard.SectionTitleItem
import sk.o2.mojeo2.dashboard.StartDraraTecSetupWizardItem
import sk.o2.mojeo2.draratec.DraraTecConfigurationState
import sk.o2.mojeo2.draratec.findFreeMsisdnsService
import sk.o2.mojeo2.draratec.getConfigurationState
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.services.Service
import sk.o2.services.ServiceParameter

// ktlint-enable filename

/**
 * The kid SIM's setup wizard tile: only for a granted user while the setup is not configured yet
 * and the wizard is not hidden (a setup being sent hides it).
 */
internal fun mapStartDraraTecSetupWizard(services: List<Service>, isGranted: Boolean, isSetupWizardHidden: Boolean): Item? =
    StartDraraTecSetupWizardItem.takeIf {
        isGranted && !isSetupWizardHidden && services.getConfigurationState() == DraraTecConfigurationState.NOT_CONFIGURED_YET
    }

/**
 * Once the setup is configured, a granted user gets the limits section (title and tile together);
 * then the free numbers section: only PHONE parameters of the free-MSISDN service count, values
 * that parseSecondary rejects are dropped, and a contact name is null when the number is not in
 * contacts.
 */
internal fun mapDraraTecLimitsAndFreeMsisdns(services: List<Service>, isGranted: Boolean, contacts: Map<Msisdn, String>): List<Item> =
    buildList {
        if (isGranted && services.getConfigurationState() == DraraTecConfigurationState.ALREADY_CONFIGURED) {
            add(SectionTitleItem(R.string.kid_sim_limits_section_header))
            add(DraraTecLimitsManagementItem)
        }
        services.findFreeMsisdnsService()?.parameters.orEmpty().filter { it.type == ServiceParameter.Type.PHONE }
            .mapNotNull { parameter -> parseSecondary(parameter.value)?.let { DraraTecFreeMsisdnItem(parameter.key, it, contacts[it]) } }
            .takeIf { it.isNotEmpty() }
            ?.let {
                add(SectionTitleItem(R.string.kid_sim_free_msisdns_header))
                addAll(it)
            }
    }

/**
 * The tile of a subscriber whose kid SIMs still wait for their initial setup (as the complex
 * reports it): the shown tile as it is, else one not fetching and with no Smart-ID action pending.
 */
internal fun mapPendingDraraTecSetup(hasPendingSetup: Boolean, current: PendingDraraTecSetupItem?): Item? =
    (current ?: PendingDraraTecSetupItem(false, null)).takeIf { hasPendingSetup }
