/*
 * Keeps the server's copy of the push token up to date. setup launches one flow on the scope built
 * from the io dispatcher. The flow follows the newest token, waits until the app version is
 * supported and the device is connected, and then calls sendPushToken. sendPushToken skips the
 * network call when the token's digest matches the stored one.
 */
package sk.o2.push.token

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import java.security.MessageDigest

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take

import sk.o2.base.ext.doOnError
import sk.o2.base.ext.retryWithExponentialDelay
import sk.o2.base.ext.simpleFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.hash.Base64Mode
import sk.o2.hash.encodeBase64WithMode
import sk.o2.hash.utf8
import sk.o2.logger.LOG
import kotlinx.coroutines.ExperimentalCoroutinesApi
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import dev.zacsweers.metro.binding
import sk.o2.sync.AppVisibilityManager
import sk.o2.sync.ConnectivityHelper
import sk.o2.version.VersionChecker

@ContributesIntoSet(scope = AppScope::class, binding = binding<Scoped>())
@SingleIn(AppScope::class)
@Inject
class PushTokenSyncer(
    dispatcherProvider: DispatcherProvider,
    private val tokenProvider: PushTokenProvider,
    private val versionChecker: VersionChecker,
    private val appVisibilityManager: AppVisibilityManager,
    private val connectivityHelper: ConnectivityHelper,
    private val pushApiClient: PushApiClient,
    private val digestDao: PushTokenDigestDao,
) : BaseScoped(dispatcherProvider.io) {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun setup() {
        scope.launch {
            // flatMapLatest cancels any pending send for an older token when a new token arrives,
            // and a null token sends nothing.
            tokenProvider.observeToken()
                .flatMapLatest { token ->
                    if (token == null) emptyFlow() else {
                        // has needs both supported and connected; a change in any input restarts
                        // the send under the new conditions.
                        combine(versionChecker.supportedState, connectivityHelper.isConnected, appVisibilityManager.getForegroundState()) { a, b, c -> Conditions(has = a && b, foreground = c) }
                            .flatMapLatest { conditions ->
                                if (!conditions.has) emptyFlow() else simpleFlow { sendPushToken(token) }.doOnError { LOG.logThrowable(it) }.retryWithExponentialDelay(maxAttempts = if (conditions.foreground) Int.MAX_VALUE else 1).catch { emitAll(emptyFlow()) }
                            }
                            .take(1)
                    }
                }
                .collect()
        }
    }

    private suspend fun sendPushToken(token: String) {
        // Hashes the token's UTF-8 bytes with MD5, then encodes the hash as URL-safe Base64
        // without padding.
        val digest = MessageDigest.getInstance("MD5").digest(token.toByteArray(utf8)).encodeBase64WithMode(Base64Mode.URL_SAFE_NO_PADDING).toString(utf8)
        // Only send the token when its digest differs from the last one stored
        if (digest != digestDao.getDigest()) {
            pushApiClient.sendPushToken(token)
            // The digest is stored only after sendPushToken returns, so a failed send leaves the
            // old digest and a later attempt sends the token again.
            digestDao.setDigest(digest)
        }
    }
}
