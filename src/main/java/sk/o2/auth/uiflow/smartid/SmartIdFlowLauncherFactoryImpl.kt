package sk.o2.auth.uiflow.smartid

import android.content.Intent
import android.net.Uri
import com.bluelinelabs.conductor.Controller
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.AuthFlowHelper
import sk.o2.base.di.CustomerScope
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper

@ContributesBinding(CustomerScope::class)
@Inject
class SmartIdFlowLauncherFactoryImpl(
    private val smartIdRepository: SmartIdRepository,
    private val dispatcherProvider: DispatcherProviderImpl,
) : SmartIdFlowLauncher.Factory {

    override fun create(controller: Controller): SmartIdFlowLauncher {
        val intentHelper = ControllerIntentHelper(controller) { _, url ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        return SmartIdFlowLauncherImpl(
            smartIdRepository,
            AuthFlowHelper(controller, intentHelper, dispatcherProvider),
        )
    }
}

private class SmartIdFlowLauncherImpl(
    private val smartIdRepository: SmartIdRepository,
    private val authFlowHelper: AuthFlowHelper,
) : SmartIdFlowLauncher {

    override suspend fun launch(actionId: SmartIdActionId?): Boolean {
        return authFlowHelper.launchFlow {
            smartIdRepository.generateSmartIdFlowUrl(actionId?.value)
        }
    }
}
