package sk.o2.crashlytics.di

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
    // Uses the default FirebaseApp. getInstance throws if Firebase has not been initialized before
    // this factory runs.
    val firebaseApp = FirebaseApp.getInstance()
    // A missing Crashlytics component fails here, at injection time, instead of later inside the
    // setter.
    val firebaseCrashlytics = firebaseApp.get(FirebaseCrashlytics::class.java)
        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    return CrashlyticsInstallIdSetterImpl(provider, firebaseCrashlytics, installIdProvider)
  }

  public companion object
}
