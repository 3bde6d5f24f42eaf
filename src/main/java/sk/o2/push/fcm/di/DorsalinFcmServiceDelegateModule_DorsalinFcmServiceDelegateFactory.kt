/*
 * Dagger Factory whose type parameter names the concrete DorsalinFcmServiceDelegate class as its
 * product, not the FcmServiceDelegate interface.
 */
package sk.o2.push.fcm.di

import dagger.internal.Factory
import sk.o2.push.fcm.DorsalinFcmServiceDelegate

public class DorsalinFcmServiceDelegateModule_DorsalinFcmServiceDelegateFactory : Factory<DorsalinFcmServiceDelegate> {
  override fun `get`(): DorsalinFcmServiceDelegate = throw NullPointerException()

  public companion object
}
