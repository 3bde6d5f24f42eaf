/*
 * Implements Dagger's Factory interface for InboxNotificationDisplayerImpl, taking no constructor
 * dependencies at all.
 */
package sk.o2.notifications

import dagger.internal.Factory

public class InboxNotificationDisplayerImpl_Factory : Factory<InboxNotificationDisplayerImpl> {
    public override fun get():
            InboxNotificationDisplayerImpl = throw NullPointerException()

    public companion object
}
