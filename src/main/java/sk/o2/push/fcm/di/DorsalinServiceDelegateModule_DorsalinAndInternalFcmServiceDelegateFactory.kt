/*
 * Dagger Factory typed to the FcmServiceDelegate interface, so this binding is looked up by the
 * interface and not by any concrete delegate.
 */
package sk.o2.push.fcm.di

import dagger.internal.Factory
import sk.o2.push.fcm.FcmServiceDelegate

public class DorsalinServiceDelegateModule_DorsalinAndInternalFcmServiceDelegateFactory :
    Factory<FcmServiceDelegate> {
  override fun `get`(): FcmServiceDelegate = throw NullPointerException()

  public companion object
}
