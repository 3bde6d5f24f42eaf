package sk.o2.mojeo2.onboarding.contactdata.disclaimer

import kotlin.jvm.functions.Function0

/**
 * Wired to the close icon on the disclaimer card.
 */
internal class ErrorDialogOpener(private val viewModel: DisclaimerViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.controller.I1()
    }
}
