package sk.o2.mojeo2.businesscontact.detail

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.value.Email
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.businesscontact.data.BusinessContactRepository
import sk.o2.msisdn.Msisdn

/**
 * The controller comes in at creation through BusinessContactDetailViewModelFactory; the other
 * dependencies come from the graph. Calls and emails are launched from the controller.
 */
@AssistedInject
class BusinessContactDetailViewModel(
    dispatcherProvider: DispatcherProvider,
    private val businessContactRepository: BusinessContactRepository,
    @Assisted private val businessContactDetailController: BusinessContactDetailController,
    private val analytics: Analytics,
) : BaseViewModel<BusinessContactDetailViewModel.State>(
    BusinessContactDetailViewModel.State(null, null, null, null),
    dispatcherProvider
) {

    /**
     * Every field is nullable so the screen can start empty, before the repository emits its first
     * contact.
     */
    data class State(
        val name: String?,
        val email: Email?,
        val msisdn: Msisdn?,
        val availability: String?,
    )


    override fun setup() {
        scope.launch {
            // Mirror every emitted contact into the screen state
            businessContactRepository.businessContact().collect { contact ->
                updateState {
                    // Each emission replaces the whole state, so nothing from an earlier contact
                    // is kept.
                    State(
                        contact?.name,
                        contact?.email,
                        contact?.msisdn,
                        contact?.availability
                    )
                }

            }
        }
    }

    private val intentHelper = ControllerIntentHelper(businessContactDetailController) { _, url ->
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    fun dismiss() {
        businessContactDetailController.router.popController(businessContactDetailController)
    }

    /** Opens the dialer with the contact's number; nothing happens without a number. */
    fun callBusinessContact() {
        state.value.msisdn?.let(intentHelper::dialNumber)
    }

    /** Opens an email app addressed to the contact; nothing happens without an email. */
    fun emailBusinessContact() {
        val email = state.value.email ?: return
        intentHelper.launchIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${email.value}")))
    }
}
