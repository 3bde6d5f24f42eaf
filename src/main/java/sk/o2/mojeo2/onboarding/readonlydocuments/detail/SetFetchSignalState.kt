/*
 * Replaces the detail screen's state with a fresh State built only from the given file signal,
 * dropping the previous state's contents.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail

import sk.o2.base.Signal

internal class SetFetchSignalState(
    val signal: Signal<java.io.File>,
) : (ReadOnlyDocumentDetailViewModel.State) -> ReadOnlyDocumentDetailViewModel.State {
    override fun invoke(state: ReadOnlyDocumentDetailViewModel.State) = ReadOnlyDocumentDetailViewModel.State(
        this.signal,
    )
}
