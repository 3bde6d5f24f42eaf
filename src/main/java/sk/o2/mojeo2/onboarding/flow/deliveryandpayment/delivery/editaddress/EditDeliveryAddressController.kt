/*
 * Hosts the Compose screen for editing the delivery address inside a Conductor controller and
 * decides where navigation goes after a save. createViewModel takes the dependencies from the
 * graph's factory, gives the view model a fresh starting state and new validators, and passes this
 * controller in as its controller. onSuccess, onError and onBack turn the view model's outcomes
 * into router changes. A successful save leads back to the address overview. An error opens a
 * single tagged error screen, and back is offered to child routers before this screen is popped.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.domain.NotPossibleToDeliverException
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.DeliveryAddressController
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.di.EditDeliveryAddressControllerGraph
import sk.o2.mojeo2.onboarding.validation.CountryValidator
import sk.o2.mojeo2.onboarding.validation.NameValidator
import sk.o2.validation.cityValidator
import sk.o2.validation.streetNameValidator
import sk.o2.validation.streetNumberValidator
import sk.o2.validation.zipCodeValidator

class EditDeliveryAddressController :
  BaseComposeController<EditDeliveryAddressControllerGraph, EditDeliveryAddressViewModel>(),
  EditDeliveryAddressNavigator {

  @Composable
  override fun EditDeliveryAddressViewModel.renderScreen() {
    Content(this)
  }

  /**
   * Each call builds a new view model with no form, suggestions waiting for a complete query and
   * nothing processing. Every validator is a new instance, so the first and last name checks use
   * separate NameValidator objects.
   */
  override fun createViewModel(graph: EditDeliveryAddressControllerGraph, savedState: String?): EditDeliveryAddressViewModel =
    with(graph.editDeliveryAddressViewModelFactory) {
      EditDeliveryAddressViewModel(
        initialState = EditDeliveryAddressViewModel.State(
          form = null,
          addressSuggestions = AddressSuggestions.IncompleteQuery,
          isProcessing = false,
        ),
        dispatcherProvider = dispatcherProvider,
        onboardingStateRepository = onboardingStateRepository,
        deliveryAddressSaver = deliveryAddressSaver,
        controller = this@EditDeliveryAddressController,
        firstNameValidator = NameValidator(),
        lastNameValidator = NameValidator(),
        streetValidator = streetNameValidator(),
        streetNumberValidator = streetNumberValidator(),
        postalCodeValidator = zipCodeValidator(),
        cityValidator = cityValidator(),
        countryValidator = CountryValidator(),
        addressAutoCompleter = addressAutoCompleter,
        logger = logger,
      )
    }

  @Composable
  fun Content(model: EditDeliveryAddressViewModel) {
    EditDeliveryAddressScreen(model)
  }

  override val parentGraphClass: KClass<EditDeliveryAddressControllerGraph>
        get() = EditDeliveryAddressControllerGraph::class

  // A saved address returns to the address overview: popped back to when it opened this screen,
  // otherwise it takes this screen's place.
  fun onSuccess() {
    // Takes the entry under the top one by dropping the top entry. With a one-entry backstack this
    // is null, so the else branch runs.
    val previous = router.backstack.dropLast(1).lastOrNull()?.controller
    if (previous is DeliveryAddressController) {
      router.popController(this)
    } else {
      // Replacing instead of pushing keeps this edit screen out of the backstack. Back from the
      // overview then does not reopen the form.
      router.replaceTopController(DeliveryAddressController().toClipRectTransaction())
    }
  }

  fun onError(result: DeliveryAddressSaver.Result) {
    // An invalid form already shows its field errors.
    val throwable = when (result) {
      is DeliveryAddressSaver.Result.Error -> result.throwable
      // Delivery refusal has no throwable of its own, so one is created to reuse the same error
      // screen path.
      DeliveryAddressSaver.Result.NotPossibleToDeliver -> NotPossibleToDeliverException()
      else -> return
    }
    // The tag check stops repeated errors from stacking several error screens on top of each
    // other.
    if (router.backstack.none { it.tag() == "edit_delivery_address_error" }) {
      router.pushController(createFromThrowable(throwable = throwable, target = this).buildTransaction("edit_delivery_address_error"))
    }
  }

  fun onBack() {
    // handleBack lets child routers consume back first. This screen is popped only when nothing
    // handled it.
    if (!handleBack()) router.popController(this)
  }
}
