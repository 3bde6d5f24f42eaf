package sk.o2.mojeo2.dashboard

import sk.o2.services.ServiceId

/**
 * A tariff change waiting for its due date; it can be cancelled from the dashboard until then.
 */
data class ScheduledTariffChangeItem(
    val serviceId: ServiceId,
    val dueTimestamp: Long?,
    val isInFlight: Boolean,
    val shouldReportFailedTariffChangeToBi: Boolean,
) : Item() {
    override fun key() = "scheduled_tariff_change"
}
