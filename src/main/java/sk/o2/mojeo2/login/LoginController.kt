/*
 * Controller hosting the login loading screen. It builds LoginViewModel from its bundle arguments
 * through the LoginControllerGraph factory, renders LoginScreen and reports a fixed analytics
 * screen name. It also passes itself to the view model as the LoginNavigator.
 */
package sk.o2.mojeo2.login

import android.os.Bundle
import androidx.compose.runtime.Composable
import io.ktor.http.Url
import sk.o2.analytics.Analytics
import sk.o2.base.Loading
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.login.di.LoginControllerGraph

class LoginController(bundle: Bundle) :
	BaseComposeController<LoginControllerGraph, LoginViewModel>(bundle),
    LoginNavigator,
    Analytics.TracksScreenView {

	override fun createViewModel(parentGraph: LoginControllerGraph, savedState: String?): LoginViewModel {
		// The OAuth code is mandatory, and a bundle without arg.code fails view model creation
		// with IllegalStateException.
		val oAuthCode = args.getString("arg.code")
			?: throw IllegalStateException("No oAuth code")
		// The deeplink is optional: a missing key yields null, and otherwise the string is wrapped
		// in a ktor Url.
		val deeplink = args.getString("arg.deeplink", null)?.let { Url(it) }
		return parentGraph.loginViewModelFactory(this, oAuthCode, deeplink)
	}

	@Composable
	override fun LoginViewModel.renderScreen() {
		LoginScreen(this)
	}

	override val parentGraphClass = LoginControllerGraph::class
	override val navigationBarStyle = SystemBarStyle.DARK

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Login načítanie")

	override fun handleBack(): Boolean {
		// While loginSignal is Loading, the back press is consumed by returning true, so the
		// screen cannot be left mid-login; otherwise the base controller decides.
		return viewModel.state.value.loginSignal == Loading || super.handleBack()
	}
}
