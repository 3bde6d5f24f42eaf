package sk.o2.mojeo2.dashboard

import sk.o2.formatter.DataSize
import sk.o2.formatter.Price
import sk.o2.services.ServiceId

/**
 * A data service whose allowance can be reset; a tap on its tile asks to confirm the reset. All
 * variants share the key "service_reset", so only one reset tile is ever listed.
 */
sealed class ServiceResetItem : Item() {
    final override fun key() = "service_reset"

    abstract val serviceId: ServiceId
    abstract val isInFlight: Boolean
    abstract val shouldReportFailedTariffChangeToBi: Boolean
    abstract val resetPrice: Price

    data class Reset(
        override val serviceId: ServiceId,
        override val isInFlight: Boolean,
        override val shouldReportFailedTariffChangeToBi: Boolean,
        override val resetPrice: Price,
    ) : ServiceResetItem()

    data class Add(
        override val serviceId: ServiceId,
        override val isInFlight: Boolean,
        override val shouldReportFailedTariffChangeToBi: Boolean,
        override val resetPrice: Price,
        val resetAmount: DataSize,
        val renderType: RenderType,
    ) : ServiceResetItem() {
        enum class RenderType { KID_SIM, GENERAL }
    }

    data class Speed(
        override val serviceId: ServiceId,
        override val isInFlight: Boolean,
        override val shouldReportFailedTariffChangeToBi: Boolean,
        override val resetPrice: Price,
    ) : ServiceResetItem()
}
