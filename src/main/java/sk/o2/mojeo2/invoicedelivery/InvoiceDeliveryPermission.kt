package sk.o2.mojeo2.invoicedelivery

import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyPermission
import sk.o2.permissions.containsAnyRoleWithCustomer
import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

/**
 * Changing invoice delivery needs customer rights or the invoice header view; anything less asks
 * for a stronger sign-in.
 */
internal val Set<SubscriberPermission>.invoiceDelivery: Permission
    get() = if (containsAnyPermission("CUSTOMER_FULL", "CUSTOMER_RELAXED") ||
        contains(SubscriberPermission("SUBSCRIBER_VIEW_INVOICE_HEADERS"))
    ) Permission.GRANTED else Permission.NEEDS_ELEVATION

internal val Set<UserRole>.invoiceDelivery: Permission
    @JvmName("userInvoiceDelivery")
    get() = if (containsAnyRoleWithCustomer(UserRole.RELAXED_SUBSCRIBER, UserRole.VLC_SUBSCRIBER, UserRole.VLC_CUSTOMER))
        Permission.GRANTED else Permission.NEEDS_ELEVATION
