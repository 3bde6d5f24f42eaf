package sk.o2.mojeo2.draratec

import sk.o2.services.Service
import sk.o2.services.ServiceActionSource
import sk.o2.services.ServiceParameter

internal val wizardActionSource = ServiceActionSource("draratec_wizard")
internal val modificationActionSource = ServiceActionSource("draratec_modification")

/**
 * Only a SLIDER parameter that also has sliderValues qualifies, and it returns null if there is
 * none.
 */
internal fun Service.findSliderParameter(): ServiceParameter? =
    parameters.find { it.type == ServiceParameter.Type.SLIDER && it.sliderValues != null }
