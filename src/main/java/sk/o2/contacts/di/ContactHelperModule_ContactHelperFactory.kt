/*
 * Builds the ContactHelper binding by wrapping the supplied Context in a new ContactHelperImpl
 * each time get runs, without caching the result.
 */
package sk.o2.contacts.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.contacts.ContactHelper
import sk.o2.contacts.ContactHelperImpl

public class ContactHelperModule_ContactHelperFactory(
  contextProvider: InstanceFactory<Context>
) : Factory<ContactHelper> {
  /**
   * Stored under the Provider interface, which InstanceFactory implements.
   */
  private val contextProvider: Provider<Context> = contextProvider

  public override fun `get`(): ContactHelper {
    val instance = contextProvider.get()
    return ContactHelperImpl(instance)
  }

  public companion object
}
