/*
 * Dagger Factory for SubscriberRefreshPushHelperImpl whose get throws NullPointerException instead
 * of returning an instance.
 */
package sk.o2.complex

import dagger.internal.Factory

public class SubscriberRefreshPushHelperImpl_Factory : Factory<SubscriberRefreshPushHelperImpl> {
    override fun `get`(): SubscriberRefreshPushHelperImpl {
        throw NullPointerException()
    }

    public companion object
}
