/*
 * Drives a screen for renaming the eligible bundling group. State holds the typed name, its
 * validation status and a processing flag. setup() feeds one shared flow of the current group into
 * two jobs: one closes the screen once the group is gone, the other fills in the name a single
 * time. It also copies the validator's status and the member handler's processing state into
 * State, and reacts to save results by going back or showing an error dialog. nameChanged and
 * onSave are the user's inputs.
 */
package sk.o2.mojeo2.bundling.bundling.edit

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

class BundlingEditViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val bundlingRepository: BundlingRepository,
    private val bundlingMemberHandler: BundlingMemberHandler,
    internal val inputValidator: InputValidator,
    private val editController: BundlingEditController,
) : BaseViewModel<BundlingEditViewModel.State>(state, dispatcherProvider) {

    data class State(
        val nameValue: String,
        val nameValidationStatus: ValidatorStatus,
        val isProcessing: Boolean,
    )

    override fun setup() {
        /**
         * A bundling that is not Eligible maps to null, so both jobs below treat it the same as a
         * missing group.
         */
        val bundlingState = bundlingRepository.observeBundlingOrNull()
            .map { (it as? Bundling.Eligible)?.group }
            .share(scope)

        scope.launch {
            inputValidator.statusFlow
                .collect {
                    updateState { copy(nameValidationStatus = it) }
                }
        }

        // Leave the screen once the group is gone
        scope.launch {
            bundlingState
                .map { it?.id }
                .filterIsNull()
                .collectLatest {
                    // Suspends once so other ready coroutines run before navigating away.
                    yield()
                    editController.navigateBack()
                }
        }

        // Prefill the name field with the current group name once
        scope.launch {
            // take(1) means later changes to the group name never overwrite what the user has
            // typed. A missing group fills in an empty name.
            bundlingState
                .map { it?.name ?: "" }
                .take(1)
                .collect {
                    updateState { copy(nameValue = it) }
                    // The prefilled name is validated immediately, unlike typed input in
                    // nameChanged.
                    inputValidator.validate(it, immediate = true)
                }
        }

        scope.launch {
            bundlingMemberHandler.state.collect {
                updateState { copy(isProcessing = it) }
            }
        }

        scope.launch {
            scope.launch {
                bundlingMemberHandler.saveGroupNameEvents
                    .collect { event ->
                        when (event) {
                            is BundlingMemberHandler.Event.SaveGroupName.Success -> editController.navigateBack()
                            is BundlingMemberHandler.Event.SaveGroupName.Error -> showErrorDialog(event.t)
                        }
                    }
            }
        }
    }

    fun nameChanged(name: String) {
        updateState { copy(nameValue = name) }
        scope.launch {
            inputValidator.validate(name, immediate = false)
        }
    }

    fun navigateBack() {
        editController.navigateBack()
    }

    /**
     * Saves the typed name; the screen closes when the save succeeds.
     */
    fun onSave() {
        // Saves the name held in state, which nameChanged keeps in step with the field. The result
        // comes back through saveGroupNameEvents, collected in setup.
        bundlingMemberHandler.saveGroupName(state.value.nameValue)
    }

    fun onNameChanged(name: String) = nameChanged(name)

    private fun showErrorDialog(e: Exception) {
        val router = editController.router
        // An error dialog with this tag already on the back stack means repeated failures do not
        // stack more dialogs.
        val errorTransactionTagExists =
            router.backstack.any { it.tag() == ERROR_DIALOG_TRANSACTION_TAG }

        if (errorTransactionTagExists) return

        val dialogData = createFromThrowable(throwable = e, target = null)
        val errorTransaction = dialogData.buildTransaction(
            tag = ERROR_DIALOG_TRANSACTION_TAG
        )
        router.pushController(errorTransaction)
    }


    companion object {
        private const val ERROR_DIALOG_TRANSACTION_TAG = "bundling_group_edit_general_error"
    }
}
