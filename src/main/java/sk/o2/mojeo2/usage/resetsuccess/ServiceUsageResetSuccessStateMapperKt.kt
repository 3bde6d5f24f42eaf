package sk.o2.mojeo2.usage.resetsuccess

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.services.Service
import sk.o2.services.ServiceResetType

/**
 * A missing service, or one that cannot be reset, leaves the details null, so the screen shows
 * nothing.
 */
fun ServiceUsageResetSuccessStateMapper(
    service: Service?,
    subscriber: LoadedSubscriber?,
): ServiceUsageResetSuccessViewModel.State {
    val details = service?.let {
        when (it.resetType) {
            ServiceResetType.ADD -> ResetSuccessDetails.Add(it.name, isDefaultSubscriber = subscriber?.isDefault == true)
            ServiceResetType.RESET -> ResetSuccessDetails.Reset(it.name)
            ServiceResetType.SPEED -> ResetSuccessDetails.Speed(it.name)
            ServiceResetType.NONE -> null
        }
    }
    return ServiceUsageResetSuccessViewModel.State(
        msisdn = subscriber?.msisdn,
        resetSuccessDetails = details,
    )
}
