/*
 * State reducer that ignores the incoming state and returns a new State holding only the given
 * URL. State has no other field, so nothing else is dropped.
 */
package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions

import sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.FaceCaptureInstructionsViewModel.State
import sk.o2.url.Url

public class SetPrivacyPolicyUrl(
    public val privacyPolicyUrl: Url,
) : (State) -> State {

    override fun invoke(
        state: State,
    ): State = State(
        privacyPolicyUrl = privacyPolicyUrl,
    )
}
