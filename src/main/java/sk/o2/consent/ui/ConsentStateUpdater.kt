package sk.o2.consent.ui

import sk.o2.consent.Consent

// Sets the three consent toggles of the state from the given accepted consent types.
class ConsentStateUpdater(
    private val consents: Set<Consent.Type>,
) : (ConsentViewModel.State) -> ConsentViewModel.State {
    /**
     * Positional copy arguments must follow the order of State's first three parameters; a type
     * missing from the set turns its toggle off.
     */
    override fun invoke(state: ConsentViewModel.State): ConsentViewModel.State =
        state.copy(
            consents.contains(Consent.Type.TERMS_OF_USE),
            consents.contains(Consent.Type.ANALYTICS_TRACKING),
            consents.contains(Consent.Type.MARKETING_TRACKING),
        )
}
