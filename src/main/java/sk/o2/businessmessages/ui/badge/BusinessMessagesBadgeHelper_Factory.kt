/*
 * A Dagger factory declared to produce the business messages badge helper; it has no dependencies.
 */
package sk.o2.businessmessages.ui.badge

import dagger.internal.Factory

public class BusinessMessagesBadgeHelper_Factory : Factory<BusinessMessagesBadgeHelper> {
  public override fun `get`(): BusinessMessagesBadgeHelper {
    throw NullPointerException()
  }

  public companion object
}
