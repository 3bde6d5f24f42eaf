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
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.base.utils.asRegistry
import sk.o2.mojeo2.base.utils.toClipRectTransaction

/**
 * Outcome of a successful login, used to choose which main screen to open.
 */
private enum class GoToMain {
    PROSPECT,
    CUSTOMER_SUBSCRIBER,
}

class LoginViewModel(
    state: LoginViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val username: String,
    private val redirectUrl: Url?,
    private val authRepository: AuthRepository,
    private val controller: LoginController,
    private val intentHelper: ControllerIntentHelper,
) : BaseViewModel<LoginViewModel.State>(state, dispatcherProvider) {

    /**
     * Requests the token first, then reads which graph exists. The subscriber graph is checked
     * first, so it wins if both exist. If neither exists, this throws.
     */
    private suspend fun login(): GoToMain {
        authRepository.requestJwtToken(username)
        return when {
            Graphs.findGraph<LoginSubscriberGraph>() != null -> GoToMain.CUSTOMER_SUBSCRIBER
            Graphs.findGraph<LoginProspectGraph>() != null -> GoToMain.PROSPECT
            else -> error("Login should always resolve either Customer or Prospect")
        }
    }

    override fun setup() {
        scope.launch {
            signalFlow(::login).collect {
                if (it is Success) {
                    // A redirect URL takes precedence and opens in the browser, so no main
                    // controller is pushed.
                    if (redirectUrl != null) {
                        intentHelper.openInBrowser(redirectUrl.toString())
                    } else {
                        when (it.data) {
                            GoToMain.PROSPECT -> {
                                controller.router.pushController(
                                    ControllerRegistry
                                        .mainControllerForTab(controller.asRegistry())
                                        .toClipRectTransaction()
                                )
                            }

                            GoToMain.CUSTOMER_SUBSCRIBER -> {
                                val mainCTransaction = controller.asRegistry().openMainProspect().toClipRectTransaction()
                                controller.router.pushController(mainCTransaction)
                            }
                        }
                    }
                }

                // Runs for every emitted signal, not just success, and only after any navigation
                // above.
                setState { State(it) }
            }
        }
    }

    data class State(
        val loginSignal: Signal,
    )
}
