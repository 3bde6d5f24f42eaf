package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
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
    // Holds because createViewModel below always builds an EditDeliveryAddressViewModel.
    Content(this)
  }

  /**
   * Starts with no form, suggestions in the incomplete-query state, and no save in progress.
   */
  override fun createViewModel(graph: Graph, arg: String?): ViewModel =
    with((graph as EditDeliveryAddressControllerGraph).editDeliveryAddressViewModelFactory) {
      EditDeliveryAddressViewModel(
        initialState = EditDeliveryAddressViewModel.State(
          form = null,
          addressSuggestions = AddressSuggestions.IncompleteQuery,
          isSaving = false,
        ),
        dispatcherProvider = dispatcherProvider,
        onboardingStateRepository = onboardingStateRepository,
        deliveryAddressSaver = deliveryAddressSaver,
        navigator = this@EditDeliveryAddressController,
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

  fun inject() {
    D.y(this)
  }
}
