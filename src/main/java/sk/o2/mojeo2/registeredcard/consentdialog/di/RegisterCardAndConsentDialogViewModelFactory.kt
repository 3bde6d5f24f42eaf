/*
 * Builds consent dialog view models, taking the dispatcher provider from injection and the
 * controller, intent helper and dialog type from the caller at creation time.
 */
package sk.o2.mojeo2.registeredcard.consentdialog.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.registeredcard.registerdialog.DialogType
import sk.o2.mojeo2.registeredcard.registerdialog.RegisterCardAndConsentDialogController
import sk.o2.mojeo2.registeredcard.consentdialog.RegisterCardAndConsentDialogViewModel

class RegisterCardAndConsentDialogViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Each call returns a new view model; only the injected dispatcher provider is shared between
     * them, while the other three arguments pass straight through per call.
     */
    fun create(
        controllerIntentHelper: ControllerIntentHelper,
        controller: RegisterCardAndConsentDialogController,
        dialogType: DialogType
    ): RegisterCardAndConsentDialogViewModel =
        RegisterCardAndConsentDialogViewModel(
            dispatcherProvider = dispatcherProvider,
            controllerIntentHelper = controllerIntentHelper,
            controller = controller,
            dialogType = dialogType,
        )
}
