package sk.o2.mojeo2.draratec.setupwizard

import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.mojeo2.draratec.datamodel.SliderItem
import sk.o2.mojeo2.draratec.datamodel.toFreeMsisdnItems
import sk.o2.mojeo2.draratec.datamodel.toSliderItem
import sk.o2.mojeo2.draratec.findAdditionalDataService
import sk.o2.mojeo2.draratec.findAdditionalVoiceMessagesService
import sk.o2.mojeo2.draratec.findFreeMsisdnsService
import sk.o2.msisdn.Msisdn
import sk.o2.services.Service

/**
 * The wizard's starting values from the kid SIM services: the free numbers already set (named from
 * the contacts), and the data and voice-and-messages sliders at their default values.
 */
internal fun DraraTecSetupWizardDefaultValuesMapper(
    services: List<Service>,
    contacts: Map<Msisdn, String>,
): Triple<List<FreeMsisdnItem>, SliderItem?, SliderItem?> =
    Triple(
        services.findFreeMsisdnsService()?.toFreeMsisdnItems(contacts).orEmpty(),
        services.findAdditionalDataService()?.toSliderItem(),
        services.findAdditionalVoiceMessagesService()?.toSliderItem(),
    )
