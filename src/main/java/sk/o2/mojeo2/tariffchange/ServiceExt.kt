/*
 * Returns the first service in the list whose group is SCHEDULED_TARIFF_CHANGE, or null when there
 * is none.
 */
package sk.o2.mojeo2.tariffchange

import sk.o2.services.Service
import sk.o2.services.ServiceGroup

internal fun List<Service>.findScheduledTariffChange(): Service? {
    return firstOrNull { it.group == ServiceGroup.SCHEDULED_TARIFF_CHANGE }
}
