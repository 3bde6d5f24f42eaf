/*
 * Reducer that replaces the details state with one holding the entrepreneur only when it is
 * Filled.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details

import sk.o2.mojeo2.onboarding.Entrepreneur

class EntrepreneurSetStateAction(
    val entrepreneur: Entrepreneur,
) : Function1<EntrepreneurDetailsViewModel.State,
        EntrepreneurDetailsViewModel.State> {
    /**
     * The incoming state is ignored. Any non-Filled entrepreneur becomes null.
     */
    override fun invoke(it: EntrepreneurDetailsViewModel.State) =
        EntrepreneurDetailsViewModel.State(entrepreneur as? Entrepreneur.Filled)
}
