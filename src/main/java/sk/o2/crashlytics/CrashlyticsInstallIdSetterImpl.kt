/*
 * Tags Crashlytics reports with this installation's id. The class is a single app-scoped instance,
 * bound both as CrashlyticsInstallIdSetter and into the Scoped set. It runs on a coroutine scope
 * backed by the io dispatcher.
 */
package sk.o2.crashlytics

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.install.InstallIdProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped

@SingleIn(AppScope::class)
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@ContributesBinding(AppScope::class, binding = binding<CrashlyticsInstallIdSetter>())
@Inject
class CrashlyticsInstallIdSetterImpl(
    dispatcherProvider: DispatcherProvider,
    private val installIdProvider: InstallIdProvider,
) : BaseScoped(dispatcherProvider.io), CrashlyticsInstallIdSetter {
    /**
     * Fetched from the default FirebaseApp when the object is constructed. If the component is
     * missing, construction fails with NullPointerException.
     */
    private val crashlytics: FirebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

    override fun setup() {
        // The id is read and set inside a coroutine, so setup returns before the user id is
        // applied.
        scope.launch {
            crashlytics.setUserId(installIdProvider.installId)
        }
    }
}
