package sk.o2.crashlytics.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.crashlytics.CrashlyticsInstallIdSetter
import sk.o2.crashlytics.CrashlyticsInstallIdSetterImpl
import sk.o2.install.InstallIdProvider

public class CrashlyticsInstallIdSetterModule_CrashlyticsInstallIdSetterFactory(
  @JvmField public val dispatcherProvider: Provider<out DispatcherProvider>,
  @JvmField public val installIdProvider: Provider<out InstallIdProvider>,
) : Factory<CrashlyticsInstallIdSetter> {
  override fun get(): CrashlyticsInstallIdSetter {
    val provider = dispatcherProvider.get()
    val installIdProvider = installIdProvider.get()
    // The setter looks up Crashlytics in the default FirebaseApp when it is built, so a missing
    // component fails here, at injection time.
    return CrashlyticsInstallIdSetterImpl(provider, installIdProvider)
  }

  public companion object
}
