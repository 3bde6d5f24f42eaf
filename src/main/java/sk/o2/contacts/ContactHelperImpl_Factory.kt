/*
 * Builds a ContactHelperImpl from a Context held in an InstanceFactory, which hands back the same
 * Context on every get().
 */
package sk.o2.contacts

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory

public class ContactHelperImpl_Factory(
  public val contextProvider: InstanceFactory<Context>,
) : Factory<ContactHelperImpl> {
  override fun get(): ContactHelperImpl = ContactHelperImpl(context = contextProvider.get())

  public companion object
}
