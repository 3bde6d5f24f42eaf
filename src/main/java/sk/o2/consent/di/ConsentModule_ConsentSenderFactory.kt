/*
 * Supplies the ConsentSender binding as a ConsentSenderImpl. It takes a dispatcher, a GdprLogger
 * and an InstallIdProvider from Dagger providers, and a ConsentDao built by ConsentDao_Factory.
 * Callers see only the ConsentSender type. Every get() makes a new ConsentSenderImpl around a
 * newly built ConsentDao.
 */
package sk.o2.consent.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.consent.ConsentDao_Factory
import sk.o2.consent.ConsentSender
import sk.o2.consent.ConsentSenderImpl
import sk.o2.gdpr.GdprLogger
import sk.o2.install.InstallIdProvider

internal class ConsentModule_ConsentSenderFactory(
  public val dispatcherProvider: Provider<DispatcherProvider>,
  public val gdprLoggerProvider: Provider<GdprLogger>,
  public val daoFactory: ConsentDao_Factory,
  public val installIdProvider: Provider<InstallIdProvider>,
) : Factory<ConsentSender> {
  override fun get(): ConsentSender = ConsentSenderImpl(
      dispatcherProvider = dispatcherProvider.get(), gdprLogger = gdprLoggerProvider.get(), consentDao =
      daoFactory.get(), installIdProvider = installIdProvider.get()
  )

  public companion object
}
