/*
 * Signs the user in with the web login's username and then routes them to the right screen. The
 * factory builds the view model with an Uninitialized signal. Setup runs login through signalFlow
 * and stores each emitted signal in State. On success, it either opens the redirect URL in a
 * browser or pushes the prospect or subscriber main screen, depending on which graph is found
 * after the token request.
 */
package sk.o2.mojeo2.login

import io.ktor.http.Url
import kotlinx.coroutines.launch
import sk.o2.auth.AuthRepository
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.di.Graphs
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.login.di.LoginViewModelFactory

private enum class GoToMain {
    PROSPECT,
    CUSTOMER_SUBSCRIBER,
}

class LoginViewModel internal constructor(
    state: LoginViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val username: String,
    private val redirectUrl: Url?,
    private val authRepository: AuthRepository,
    private val controller: LoginController,
    private val intentHelper: ControllerIntentHelper,
) : BaseViewModel<LoginViewModel.State>(state, dispatcherProvider) {

    /**
     * Requests the token first, then checks for the subscriber graph before the prospect graph, so
     * the subscriber path wins if both exist. If neither exists, error() throws an
     * IllegalStateException.
     */
    private suspend fun login(): GoToMain {
        authRepository.requestJwtToken(username)
        return when {
            Graphs.findGraph(LoginSubscriberGraph::class) != null -> GoToMain.CUSTOMER_SUBSCRIBER
            Graphs.findGraph(LoginProspectGraph::class) != null -> GoToMain.PROSPECT
            else -> error("Login should always resolve either Customer or Prospect")
        }
    }

    override fun setup() {
        scope.launch {
            // Navigation happens only on Success, but every signal, not only Success, is written
            // to State below.
            signalFlow(::login).collect {
                if (it is Success) {
                    // A redirect URL takes priority: the browser opens and no main screen is
                    // pushed, whichever role was resolved.
                    if (redirectUrl != null) {
                        intentHelper.openInBrowser(redirectUrl.toString())
                    } else {
                        when (it.value) {
                            GoToMain.PROSPECT -> {
                                // Both branches build a clip-rect transaction from the
                                // controller's registry and push it on the same router. They
                                // differ only in which main screen they open.
                                val mainTransaction = controllerRegistryOf(controller).openMainProspect().toClipRectTransaction()
                                controller.router.pushController(mainTransaction)
                            }

                            GoToMain.CUSTOMER_SUBSCRIBER -> {
                                controller.router.pushController(
                                    controllerRegistryOf(controller).openMain().toClipRectTransaction()
                                )
                            }
                        }
                    }
                }

                // Runs after any navigation and replaces the whole state with the latest signal.
                updateState { State(it) }
            }
        }
    }

    /** Closes the login screen, back to where the login started. */
    fun close() {
        controller.router.popController(controller)
    }

    /**
     * The signal is star-projected, so the resolved GoToMain value is not exposed through state.
     */
    data class State(
        val loginSignal: Signal<*>,
    )
}

/** Creates the view model for [controller], signing in with the web login's [username] code. */
operator fun LoginViewModelFactory.invoke(controller: LoginController, username: String, redirectUrl: Url?): LoginViewModel =
    LoginViewModel(
        state = LoginViewModel.State(sk.o2.base.Uninitialized),
        dispatcherProvider = dispatcherProvider,
        username = username,
        redirectUrl = redirectUrl,
        authRepository = authRepository,
        controller = controller,
        intentHelper = ControllerIntentHelper(controller) { _, url ->
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
        },
    )
