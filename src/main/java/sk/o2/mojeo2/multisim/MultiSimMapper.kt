/*
 * Converts an API user group of type O2_CONNECT into the MultiSim domain model. A group marked not
 * eligible becomes Ineligible at once. For an eligible group, the members are folded into one
 * SortedSlots value: the master member fills the master, each slave member adds a slot, and
 * members with any other role are skipped. The slots are then sorted by slot index and wrapped,
 * together with the group id and the full flag, in MultiSim.Eligible.
 */
package sk.o2.mojeo2.multisim

import sk.o2.mojeo2.usergroups.ApiUserGroup
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.newSubscriberId
import sk.o2.tariff.TariffId
import sk.o2.timestamp.TimestampParser

/**
 * A group type other than O2_CONNECT throws IllegalArgumentException before anything else is read.
 */
fun ApiUserGroup.toMultiSim(): MultiSim {
    require(userGroupType == "O2_CONNECT") { "ApiUserGroup is not of type O2_CONNECT." }
    // Returning here means members are never validated, so malformed members of an ineligible
    // group don't throw.
    if (!isEligible) return MultiSim.Ineligible
    // Null or empty members give no master and no slots. Each master replaces the earlier one, so
    // the last master wins. sortedBy is stable, so slots with equal indices keep their input
    // order.
    val sortedSlots = members
        ?.takeIf { it.isNotEmpty() }
        ?.fold(SortedSlots(master = null, slots = emptyList())) { acc, member ->
            when (member.role) {
                "master" -> {
                    // Unlike on a slot, subscriber and tariff ID are mandatory here. A missing
                    // value aborts the whole mapping with IllegalArgumentException.
                    val memberSubscriber = requireNotNull(member.subscriber) { "No subscriber provided for master slot in MultiSim." }
                    val memberTariffId = requireNotNull(member.tariffId) { "No Tariff ID provided for master slot in MultiSim." }
                    acc.copy(master = MultiSim.Master(
                        subscriberId = newSubscriberId(memberSubscriber.subscriberId, memberSubscriber.subscriberType),
                        tariffId = TariffId(memberTariffId),
                        msisdn = Msisdn(memberSubscriber.msisdn)
                    ))
                }
                "slave" -> {
                    // Slot index and category ID are mandatory, and the category ID must pass
                    // validation before it is wrapped.
                    val multiSim = requireNotNull(member.multiSim) { "No MultiSim params provided for MultiSim slot." }
                    val slotIndex = requireNotNull(multiSim.slotIndex) { "No slot index provided for MultiSim slot." }
                    val deviceCategoryId = requireNotNull(multiSim.categoryId) { "No device category ID provided for MultiSim slot" }
                        .also { MultiSim.Category.Id.validate(it) }
                    // All three timestamps are parsed whatever the status is, but each one only
                    // reaches the status it belongs to. Suspended uses none of them.
                    val activeFrom = member.activeFrom?.let { TimestampParser.parseIsoDateTimeMillis(it) }
                    val tariffActiveTo = multiSim.tariffActiveTo?.let { TimestampParser.parseIsoDateTimeMillis(it) }
                    val pendingTo = member.pendingTo?.let { TimestampParser.parseIsoDateTimeMillis(it) }
                    // An unknown status fails the whole mapping with IllegalStateException.
                    val status = when (member.status) {
                        "pending" -> MultiSim.Slot.Status.Pending(pendingTo)
                        "active" -> MultiSim.Slot.Status.Active(activeFrom, tariffActiveTo)
                        "suspended" -> MultiSim.Slot.Status.Suspended
                        else -> error("Invalid MultiSim member status: ${member.status}.")
                    }
                    // Unlike status, an unknown substatus becomes null instead of failing. The
                    // value WAITING_FOR_EWATCH maps to ACTIVATION_PENDING.
                    val slotSubstatus = when (multiSim.substatus) {
                        "WAITING_FOR_EWATCH" -> MultiSim.Slot.Substatus.ACTIVATION_PENDING
                        "ACTIVE" -> MultiSim.Slot.Substatus.ACTIVE
                        "IN_DELIVERY" -> MultiSim.Slot.Substatus.IN_DELIVERY
                        "SUSPENDED" -> MultiSim.Slot.Substatus.SUSPENDED
                        "NOT_SUPPORTED" -> MultiSim.Slot.Substatus.NOT_SUPPORTED
                        else -> null
                    }
                    // An absent SIM type is allowed, but an unrecognised one throws.
                    val simType = when (multiSim.simType) {
                        "E_SIM" -> MultiSim.SimType.ESIM
                        "PHYSICAL_SIM" -> MultiSim.SimType.PHYSICAL_SIM
                        null -> null
                        else -> error("Invalid MultiSim SIM type: ${multiSim.simType}.")
                    }
                    // The slot subscriber is optional, whereas the master subscriber is required.
                    val slotSubscriberId = member.subscriber?.let { newSubscriberId(it.subscriberId, it.subscriberType) }
                    val msisdn = multiSim.msisdn?.let { Msisdn(it) }
                    // ICCID and order ID are validated as raw strings here and only wrapped when
                    // the slot is built.
                    val iccId = multiSim.iccId?.also { MultiSim.IccId.validate(it) }
                    val orderId = multiSim.activationOrderRef?.also { MultiSim.OrderId.validate(it) }
                    // Any value other than ACTIVE or INACTIVE, null included, becomes null.
                    val dataStatus = when (multiSim.dataStatus) {
                        "ACTIVE" -> MultiSim.Slot.DataStatus.ACTIVE
                        "INACTIVE" -> MultiSim.Slot.DataStatus.INACTIVE
                        else -> null
                    }
                    val roamingStatus = when (multiSim.roamingStatus) {
                        "ACTIVE" -> MultiSim.Slot.RoamingStatus.ACTIVE
                        "INACTIVE" -> MultiSim.Slot.RoamingStatus.INACTIVE
                        else -> null
                    }
                    // Each slave yields a new list, and a duplicate slotIndex is not rejected.
                    acc.copy(slots = acc.slots + listOf(MultiSim.Slot(
                        slotIndex = slotIndex,
                        categoryId = MultiSim.Category.Id(deviceCategoryId),
                        status = status,
                        substatus = slotSubstatus,
                        simType = simType,
                        subscriberId = slotSubscriberId,
                        msisdn = msisdn,
                        iccId = iccId?.let(MultiSim::IccId),
                        orderId = orderId?.let(MultiSim::OrderId),
                        dataStatus = dataStatus,
                        roamingStatus = roamingStatus
                    )))
                }
                else -> acc
            }
        }
        ?.let{ it.copy(slots = it.slots.sortedBy(MultiSim.Slot::slotIndex)) }
        ?: SortedSlots(master = null, slots = emptyList())
    // The group id is turned into a string and validated, and a null id stays null. A null isFull
    // counts as not full.
    return MultiSim.Eligible(
        groupId = groupId?.toString()
            ?.also { MultiSim.GroupId.validate(it) }
            ?.let(MultiSim::GroupId),
        maxMembersReached = isFull ?: false,
        master = sortedSlots.master,
        slots = sortedSlots.slots
    )
}
