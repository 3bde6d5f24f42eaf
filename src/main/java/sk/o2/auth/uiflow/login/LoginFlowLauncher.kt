package sk.o2.auth.uiflow.login

import io.ktor.http.Url

interface LoginFlowLauncher {
    interface Factory

    interface Logger {}

    /**
     * Returns whether the login page was actually opened; url, if any, is replayed after login.
     */
    suspend fun launchFlow(url: Url?): Boolean
}
