package sk.o2.auth.uiflow.login

import io.ktor.http.Url

interface LoginFlowLauncher {
    interface Factory

    interface Logger {}

    /**
     * Returns whether the login page for url was actually opened.
     */
    suspend fun launchFlow(url: Url): Boolean
}
