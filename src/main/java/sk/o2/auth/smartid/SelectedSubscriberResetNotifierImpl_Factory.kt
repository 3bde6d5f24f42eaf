/*
 * Creates SelectedSubscriberResetNotifierImpl with no dependencies. The factory holds no state, so
 * one shared INSTANCE serves all callers.
 */
package sk.o2.auth.smartid

import dagger.internal.Factory

public class SelectedSubscriberResetNotifierImpl_Factory : Factory<SelectedSubscriberResetNotifierImpl> {
  override public fun `get`(): SelectedSubscriberResetNotifierImpl = SelectedSubscriberResetNotifierImpl()

  public companion object {
    @JvmField
    public val INSTANCE: SelectedSubscriberResetNotifierImpl_Factory = SelectedSubscriberResetNotifierImpl_Factory()
  }
}
