/*
 * Builds chat launchers for a Conductor controller from dependencies injected in user scope. Metro
 * binds this class as ChatLauncher.Factory. createChatLauncher wires the URL, subscriber,
 * authorization, language, dispatcher and environment dependencies into a new ChatLauncherImpl.
 */
package sk.o2.chat

import com.bluelinelabs.conductor.Controller
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.UserScope
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.language.LanguageResolver
import sk.o2.subscriber.SubscriberDao
import sk.o2.url.UrlDao

@ContributesBinding(UserScope::class)
@Inject
class ChatLauncherFactoryImpl(
    private val urlDao: UrlDao,
    private val subscriberDao: SubscriberDao,
    private val urlAuthorizer: UrlAuthorizer,
    private val dispatcherProvider: DispatcherProviderImpl,
    private val languageResolver: LanguageResolver,
    private val environmentConfig: EnvironmentConfig,

) : ChatLauncher.Factory {

    /**
     * The DAO and authorizer passed here are non-null, so launchers built here take
     * ChatLauncherImpl's authorized path. The helper's two-argument callback always throws
     * IllegalStateException.
     */
    fun createChatLauncher(
        controller: Controller,
    ) = ChatLauncherImpl(
        urlDao = urlDao,
        subscriberDao = subscriberDao,
        urlAuthorizer = urlAuthorizer,
        controllerIntentHelper = ControllerIntentHelper(controller) { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") },
        languageResolver = languageResolver,
        dispatcherProvider = dispatcherProvider,
        environmentConfig = environmentConfig,
    )
}
