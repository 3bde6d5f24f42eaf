package sk.o2.mojeo2.comfortpay

import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyPermission
import sk.o2.subscriber.Subscriber

/**
 * Setting up ComfortPay needs full access; a relaxed login can get it through Smart-ID, anything
 * else cannot.
 */
val Subscriber.comfortPayPermission: Permission
    get() = when {
        permissions.containsAnyPermission("CUSTOMER_FULL", "SUBSCRIBER_FULL") -> Permission.GRANTED
        permissions.containsAnyPermission("SUBSCRIBER_RELAXED", "SUBSCRIBER_RELAXED_VLC") -> Permission.NEEDS_ELEVATION
        else -> Permission.DENIED
    }
