/*
 * Copies the pause flag into state; while it is true the page timer does not run.
 */
package sk.o2.mojeo2.wrapped

class WrappedPauseChanged(private val viewModel: WrappedViewModel) : (Boolean) -> Unit {
    override fun invoke(pause: Boolean) {
        viewModel.updateState { copy(isPaused = pause) }
    }
}
