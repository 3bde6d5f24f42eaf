package sk.o2.subscriber

import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn
import sk.o2.systempermissions.SystemPermission

interface Subscriber {
    val id: SubscriberId
    val msisdn: Msisdn
    val permissions: Set<SystemPermission>
    val isSelected: Boolean
    val isDefault: Boolean
    val customerId: CustomerId
}
