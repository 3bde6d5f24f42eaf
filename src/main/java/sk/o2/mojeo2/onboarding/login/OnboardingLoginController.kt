/*
 * Hosts the onboarding login screen as a Compose controller. The secondary constructor packs the
 * origin, the optional sales assistant and the optional tariff into a serialized Params stored
 * under "arg.params" in the Bundle. createViewModel unpacks them when the base class asks for a
 * view model. The view model takes its dependencies from the factory on
 * OnboardingLoginControllerGraph and receives this controller as its navigator. renderScreen then
 * draws OnboardingLoginScreen for that view model.
 */
package sk.o2.mojeo2.onboarding.login

import kotlin.reflect.KClass

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable
import sk.o2.base.android.getSerializable
import sk.o2.base.android.putSerializable
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.auth.OnboardingOrigin
import sk.o2.mojeo2.onboarding.login.di.OnboardingLoginControllerGraph
import sk.o2.tariff.TariffId
import sk.o2.tariff.TariffIdSerializer

class OnboardingLoginController(bundle: Bundle) :
    BaseComposeController<OnboardingLoginControllerGraph, OnboardingLoginViewModel>(bundle),
    OnboardingLoginNavigator {

    /**
     * The primary constructor takes only a Bundle, so every argument must travel inside it for the
     * controller to be rebuilt from that Bundle alone.
     */
    constructor(
        origin: OnboardingOrigin,
        salesAssistant: SalesAssistant? = null,
        tariffId: TariffId? = null,
    ) : this(
        Bundle().apply {
            putSerializable(
                "arg.params",
                Params.serializer(),
                Params(
                    origin = origin,
                    salesAssistant = salesAssistant,
                    tariffId = tariffId,
                ),
            )
        },
    )

    override val navigationBarStyle = SystemBarStyle.DARK

    override fun createViewModel(graph: OnboardingLoginControllerGraph, savedState: String?): OnboardingLoginViewModel {
        // The key must match the one written by the secondary constructor. A missing entry throws,
        // rather than building a view model without an origin.
        val params = args.getSerializable("arg.params", Params.serializer())
            ?: throw IllegalStateException("No params")
        val factory = graph.onboardingLoginViewModelFactory
        return OnboardingLoginViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            origin = params.origin,
            salesAssistant = params.salesAssistant,
            tariffId = params.tariffId,
            authRepository = factory.onboardingAuthRepository,
            analyticsLogger = factory.logger,
            controller = this,
        )
    }

    @Composable
    override fun OnboardingLoginViewModel.renderScreen() {
        ScreenContent(this)
    }

    @Composable
    fun ScreenContent(viewModel: OnboardingLoginViewModel) {
        OnboardingLoginScreen(
            composeControllerViewModel = viewModel,
        )
    }

    @Serializable
    data class Params(
        val origin: OnboardingOrigin,
        val salesAssistant: SalesAssistant?,
        @Serializable(with = TariffIdSerializer::class) val tariffId: TariffId?,
    )

    override val parentGraphClass: KClass<OnboardingLoginControllerGraph>
        get() = OnboardingLoginControllerGraph::class
}
