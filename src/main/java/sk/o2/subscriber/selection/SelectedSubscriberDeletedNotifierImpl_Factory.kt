/*
 * Dagger factory for SelectedSubscriberDeletedNotifierImpl, which takes no dependencies.
 */
package sk.o2.subscriber.selection

import dagger.internal.Factory

internal class SelectedSubscriberDeletedNotifierImpl_Factory : Factory<SelectedSubscriberDeletedNotifierImpl> {
  public override fun `get`(): SelectedSubscriberDeletedNotifierImpl =
      newInstance()

  public companion object {
    // The factory holds no state, so one shared instance can serve every request.
    @JvmField
    public val INSTANCE: SelectedSubscriberDeletedNotifierImpl_Factory =
        SelectedSubscriberDeletedNotifierImpl_Factory()

    // Each call constructs a new notifier.
    @JvmStatic
    public fun newInstance(): SelectedSubscriberDeletedNotifierImpl =
        SelectedSubscriberDeletedNotifierImpl()
  }
}
