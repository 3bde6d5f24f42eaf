/*
 * Builds chat launchers for controllers used before a user is signed in, reusing
 * `ChatLauncherImpl` with two dependencies left null. Metro contributes the class as the
 * app-scoped binding for `UnauthorizedChatLauncher.Factory` and injects the URL store, dispatcher
 * provider, language resolver and environment config through the constructor.
 */
package sk.o2.chat

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import com.bluelinelabs.conductor.Controller
import sk.o2.base.EnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.language.LanguageResolver
import sk.o2.url.UrlDao

@ContributesBinding(AppScope::class)
@Inject
class UnauthorizedChatLauncherFactoryImpl(
    private val urlDao: UrlDao,
    private val dispatcherProvider: DispatcherProviderImpl,
    private val languageResolver: LanguageResolver,
    private val environmentConfig: EnvironmentConfig,
) : UnauthorizedChatLauncher.Factory {
    /**
     * The intent helper's callback always throws `IllegalStateException`. Any launcher path that
     * asks it for the WebView Activity intent therefore fails at runtime instead of opening a
     * screen.
     */
    fun createLauncher(controller: Controller) =
        ChatLauncherImpl(
            urlDao,
            null,
            null,
            ControllerIntentHelper(
                controller,
                { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") }
            ),
            languageResolver,
            dispatcherProvider,
            environmentConfig,
        )
}
