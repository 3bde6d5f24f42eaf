/*
 * Opens the support chat in a browser and picks and personalizes the URL per project. launchChat
 * reads the stored chat URL on the IO dispatcher, with a per-project fallback. When an authorizer
 * is present, it either authorizes the URL or appends subscriber query parameters. It then opens
 * the URL on the main dispatcher.
 */
package sk.o2.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.EnvironmentConfig
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.hash.bytesToHex
import sk.o2.hash.sha256
import sk.o2.hash.toNibbles
import sk.o2.hash.utf8
import sk.o2.intent.ControllerIntentHelper
import sk.o2.language.LanguageResolver
import sk.o2.subscriber.SubscriberDao
import sk.o2.url.Url
import sk.o2.url.UrlDao
import sk.o2.url.appendQuery

class ChatLauncherImpl(
    private val urlDao: UrlDao,
    private val subscriberDao: SubscriberDao?,
    private val urlAuthorizer: UrlAuthorizer?,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val languageResolver: LanguageResolver,
    private val dispatcherProvider: DispatcherProviderImpl,
    private val environmentConfig: EnvironmentConfig,

) : ChatLauncher, UnauthorizedChatLauncher {

    override suspend fun launchChat() {
        val chatUrl = withContext(Dispatchers.IO) {
            // Project variants are told apart by their position in EnvironmentConfig.Project
            val defaultUrl = when (environmentConfig.project.ordinal) {
                // Ordinals 0 to 2 each map to a default URL, and any other ordinal throws
                // NoWhenBranchMatchedException.
                0 -> Url("https://www.brand-one.example/podpora/mam-otazku")
                1 -> Url("https://www.brand-two.example/mam-otazku")
                2 -> Url("https://brand-three.example/kontaktujte-nas#open-chat$")
                else -> throw NoWhenBranchMatchedException()
            }
            // Looks up the chat key and passes the project default as the fallback.
            urlDao.getUrlOrDefault("chat", default = defaultUrl)
        }

        val url = chatUrl.let {
            if (urlAuthorizer != null) {
                when (environmentConfig.project.ordinal) {
                    // Projects 0 and 2 authorize the URL. A NotOk result falls back to the
                    // unauthorized URL instead of failing the launch.
                    0, 2 -> {
                        val authorizedUrl = resultOf { urlAuthorizer.authorizeUrl(it) }
                        when (authorizedUrl) {
                            is Ok -> authorizedUrl.value
                            is NotOk -> it
                        }
                    }
                    // Project 1 does not authorize. It appends msisdn, a derived MDInfo value and
                    // the current language key, or leaves the URL unchanged when the selected
                    // subscriber has no msisdn.
                    1 -> {
                        val storedData = subscriberDao?.getSelectedSubscriber()
                        val language = languageResolver.languageState.value
                        val msisdn = storedData?.msisdn?.value
                        if (msisdn == null) {
                            it
                        } else {
                            // MDInfo hashes the msisdn with a fixed suffix in two rounds. Each
                            // round encodes the string as UTF-8, takes SHA-256 and hex-encodes the
                            // result via toNibbles and bytesToHex. Only the first 32 characters of
                            // the second hex string are kept.
                            val mdInfo = "${msisdn}SALT_PLACEHOLDER"
                                .toByteArray(utf8)
                                .sha256()
                                .toNibbles()
                                .bytesToHex()
                                .toByteArray(utf8)
                                .sha256()
                                .toNibbles()
                                .bytesToHex()
                                .take(32)
                            val langcode = language.key

                            val queryParams =
                                "msisdn=$msisdn&MDInfo=$mdInfo&lang=$langcode"

                            it.appendQuery(queryParams)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // Without an authorizer the chat URL is opened unchanged for every project.
                it
            }

        }

        withContext(dispatcherProvider.main) {
            controllerIntentHelper.openInBrowser(url.value)
        }
    }
}
