/*
 * Exposes the standard coroutine dispatchers through an injectable binding, and forwards the
 * environment-config and main-thread checks to shared helpers.
 */
package sk.o2.dispatcherprovider

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Dispatchers
import sk.o2.base.EnvironmentConfigHolder

@Inject
@ContributesBinding(AppScope::class)
class DispatcherProviderImpl : DispatcherProvider {
    override fun initEnvironmentConfig() {
        // Fails when the application has not installed the config yet.
        EnvironmentConfigHolder.getConfig()
    }

    override fun assertMainThread() {
        // Qualified so the call reaches the package-level function; unqualified, it would resolve
        // to this member and recurse.
        sk.o2.dispatcherprovider.assertMainThread()
    }

    override val main get() = Dispatchers.Main
    override val io get() = Dispatchers.IO
    override val default get() = Dispatchers.Default
}
