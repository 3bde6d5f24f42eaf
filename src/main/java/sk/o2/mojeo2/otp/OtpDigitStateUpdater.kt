/*
 * A state transform that replaces only the input entry at index with character and leaves the list
 * length unchanged.
 */
package sk.o2.mojeo2.otp

class OtpDigitStateUpdater(
    val index: Int,
    val character: Char?,
) : (OtpViewModel.State) -> OtpViewModel.State {
    override fun invoke(state: OtpViewModel.State) = state.copy(
        input = state.input.mapIndexed { i, c ->
            if (i == index) character else c
        }
    )
}
