/*
 * Launches login through AuthFlowHelper, whose fetch step gets a login URL from AuthRepository for
 * the optional replay url, logs it, and returns it to be opened.
 */
package sk.o2.auth.uiflow.login

import io.ktor.http.Url
import sk.o2.auth.AuthRepository
import sk.o2.auth.uiflow.AuthFlowHelper

class LoginFlowLauncherImpl(
    private val authRepository: AuthRepository,
    private val authFlowHelper: AuthFlowHelper,
    private val logger: DynatraceLoginFlowLauncherLogger
) : LoginFlowLauncher {

    override suspend fun launchFlow(url: Url?): Boolean {
        return authFlowHelper.launchFlow {
            val loginUrl = authRepository.fetchUrl(url)
            logger.loginInitiated(loginUrl)

            return@launchFlow loginUrl
        }
    }
}
