/*
 * Defines the contract of a stateful scoped services manager. Its State exposes one Signal for
 * each service operation, together with the most recent failure. A failed operation is reported as
 * the FailedServiceAction variant matching that operation, so a reader of State can tell which
 * request failed and inspect its cause.
 */
package sk.o2.services

import sk.o2.base.Signal
import sk.o2.scoped.StatefulScoped

interface ServicesManager : StatefulScoped<ServicesManager.State> {

  /**
   * Each variant carries the throwable of one failed operation. Only Activate also records the id
   * of the service being activated.
   */
  sealed class FailedServiceAction {
    data class Activate(val throwable: Throwable, val serviceId: String) : FailedServiceAction()
    data class Deactivate(val throwable: Throwable) : FailedServiceAction()
    data class ChangeOption(val throwable: Throwable) : FailedServiceAction()
    data class ActivateAutomaticTopUp(val throwable: Throwable) : FailedServiceAction()
    data class ModifyAutomaticTopUp(val throwable: Throwable) : FailedServiceAction()
    data class ResetOrRefresh(val throwable: Throwable) : FailedServiceAction()
    data class ActivateSharedNumbers(val throwable: Throwable) : FailedServiceAction()
    data class ModifySharedNumbers(val throwable: Throwable) : FailedServiceAction()
    data class ActivateTravelInsurance(val throwable: Throwable) : FailedServiceAction()
    data class ValidateActivation(val throwable: Throwable) : FailedServiceAction()
    data class ValidateDeactivation(val throwable: Throwable) : FailedServiceAction()
    data class AuthenticatedActivationUrl(val throwable: Throwable) : FailedServiceAction()
    data class ModifyClubCard(val throwable: Throwable) : FailedServiceAction()
  }

  /**
   * Every signal uses a star projection, so State fixes no payload type. lastFailedServiceAction
   * is the only nullable field.
   */
  data class State(
      val activateServiceSignal: Signal<*>,
      val deactivateServiceSignal: Signal<*>,
      val changeServiceOptionSignal: Signal<*>,
      val activateAutomaticTopUpServiceSignal: Signal<*>,
      val modifyAutomaticTopUpServiceSignal: Signal<*>,
      val resetOrRefreshServiceSignal: Signal<*>,
      val lastFailedServiceAction: FailedServiceAction?,
      val activateSharedNumbersSignal: Signal<*>,
      val modifySharedNumbersSignal: Signal<*>,
      val activateTravelInsuranceSignal: Signal<*>,
      val testServiceActivationSignal: Signal<*>,
      val testServiceDeactivationSignal: Signal<*>,
      val authenticatedActivationUrlSignal: Signal<*>,
      val modifyClubCardSignal: Signal<*>,
  )
}
