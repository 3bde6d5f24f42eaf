/*
 * Reruns the agreements sync by emitting into retryFlow from the view model's scope.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary

import kotlinx.coroutines.launch

internal fun ContractDocumentSummaryViewModel.retryClicked() {
    launchInScope {
        retryFlow.emit(Unit)
    }
}
