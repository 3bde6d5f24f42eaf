/*
 * Drives the invite error dialog by combining the contacts permission flow with a stored
 * conditions URL and rebuilding State on every emission of either. Each State pairs the fixed
 * error type with the invited number's contact label. The click handlers either hand navigation to
 * the navigator or open the conditions URL held in the current state.
 */
package sk.o2.mojeo2.bundling.invite.error

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.IntentHelper
import sk.o2.msisdn.Msisdn
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.url.Url
import sk.o2.url.UrlDao
import sk.o2.url.UrlDaoImpl

/**
 * The error type and msisdn are fixed for the view model's lifetime and are copied into every
 * State.
 */
internal class InviteErrorViewModel(
  state: State,
  dispatcherProvider: DispatcherProvider,
  private val errorType: InviteErrorType,
  private val msisdn: Msisdn?,
  private val contactsManager: ContactsManager,
  urlDao: UrlDaoImpl,
  intentHelper: ControllerIntentHelper,
  private val navigator: InviteErrorNavigator
) : BaseViewModel<InviteErrorViewModel.State>(state, dispatcherProvider) {

  /**
   * The DAO and intent helper are kept as interface types, but setup casts the DAO back to
   * UrlDaoImpl to read the URL.
   */
  private val urlDao: UrlDao = urlDao
  private val intentHelper: IntentHelper = intentHelper

  override fun setup() {
    scope.launch {
      combine(
        contactsManager.permissionsFlow,
        (urlDao as UrlDaoImpl).url(
          key = "o2spolu_web_content_url",
          default = Url("https://www.carrier.example/offer/home/bundle#conditions")
        ),
        transform = { contacts, url ->
          // The badge shows the invited number's contact name, if there is one
          msisdn?.let { contacts.getContactLabel(it) } to url
        }
      ).collect { (contactName, url) ->
        updateState {
          // A fresh State replaces the old one, so every field is overwritten on each emission.
          State(
            errorType = errorType,
            badgeText = contactName,
            conditionsUrl = url
          )
        }
      }
    }
  }

  fun closeClick() {
    navigator.close()
  }

  /**
   * Leaves the dialog and lets the invite screen below it close too, back to the group.
   */
  fun goToBundlingClick() {
    navigator.onErrorDismissed()
  }

  fun bundlingConditionsClick() {
    // If the state has no URL, the click returns without opening anything.
    val conditionsUrl = state.value.conditionsUrl ?: return
    intentHelper.openCustomTab(conditionsUrl.value, true)
  }

  @Immutable
  data class State(
    val errorType: InviteErrorType,
    val badgeText: String?,
    val conditionsUrl: Url?
  )
}
