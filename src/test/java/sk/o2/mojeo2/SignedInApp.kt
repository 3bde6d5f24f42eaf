package sk.o2.mojeo2

import android.net.Uri
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import java.net.ServerSocket
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.mojeo2.EnvironmentConfigImpl.Companion.BACKEND_URL_PROPERTY
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.login.di.LoginControllerGraph
import sk.o2.push.fcm.FcmService
import stubs.backend.Backend

/**
 * Points the app's backend setting (the system property) at a free port of this test JVM's own, once
 * per JVM and before its first app starts: other runs on the machine may hold the configured one.
 */
fun chooseBackendPort() {
    if (System.getProperty("$BACKEND_URL_PROPERTY.chosen") != null) return
    System.setProperty("$BACKEND_URL_PROPERTY.chosen", "true")
    System.setProperty(BACKEND_URL_PROPERTY, "http://localhost:${ServerSocket(0).use { it.localPort }}/")
}

/** Starts stubs/backend where the app's setting points and installs the app's environment config. */
fun startBackendForApp(): Backend {
    chooseBackendPort()
    return Backend.start(URI(System.getProperty(BACKEND_URL_PROPERTY)).port)
        .also { EnvironmentConfigHolder.setConfig(EnvironmentConfigImpl()) }
}

/** A test class's backend (a JUnit class rule): started as [startBackendForApp] does, stopped after the class. */
class BackendForApp : ExternalResource() {
    lateinit var backend: Backend
        private set

    override fun before() {
        backend = startBackendForApp()
    }

    override fun after() = backend.stop()
}

/**
 * Signs the backend's seeded user in the way the web login does: the app's auth repository makes the
 * sign-in URL, the sign-in page redirects back with a code, and the repository exchanges it.
 */
fun signInBackendUser() = runBlocking {
    val auth = Graphs.requireGraph<LoginControllerGraph>().loginViewModelFactory.authRepository
    val signInUrl = auth.fetchUrl(null)
    val callback = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(signInUrl).build()).execute().use { it.header("Location")!! }
    auth.requestJwtToken(Uri.parse(callback).getQueryParameter("code")!!)
}

/** Moves the process to the foreground (many syncs run only there) or back. */
fun setForeground(foreground: Boolean) {
    (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState =
        if (foreground) Lifecycle.State.STARTED else Lifecycle.State.CREATED
}

/** Ends the app's process state: every graph and its scoped instances go. */
fun stopApp() {
    setForeground(false)
    Graphs.modify { removeSubtree(AppGraph::class) }
}

/** Hands the app's push service a message whose "payload" is the backend's push text. */
fun receivePush(messageId: String, payload: String) {
    Robolectric.buildService(FcmService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId(messageId).addData("payload", payload).build())
}

/** Moves the clock frame by frame until the screen shows every text, or 30 s have passed. */
fun awaitTexts(root: View, vararg texts: String): List<String> {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline && !screenTexts(root).containsAll(texts.toList())) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    return screenTexts(root)
}

/** Moves the clock frame by frame until [condition] holds, or 20 s have passed. */
fun waitFor(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < deadline && !condition()) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
