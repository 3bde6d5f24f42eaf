/*
 * Holds a msisdn, an overflow state and a nullable pending SmartId action id as one immutable
 * value compared by all three fields.
 */
package sk.o2.mojeo2.main

import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberOverflowState

data class SubscriberHeader(val msisdn: Msisdn, val overflowState: SubscriberOverflowState, val pendingSmartIdActionId: SmartIdActionId?)
