/*
 * Tells whether an overflow is shown, and with which Permission when it is.
 */
package sk.o2.subscriber

import sk.o2.permissions.Permission

public sealed class SubscriberOverflowState {
    public data object NoOverflow : SubscriberOverflowState()
    public data class ShowOverflow(public val permission: Permission) : SubscriberOverflowState()
}
