/*
 * Closes this screen by calling close on the view model's controller.
 */
package sk.o2.mojeo2.bundling.member

internal class BundlingMemberCloseAction(private val model: BundlingMemberViewModel) : Function0<Unit> {
    override fun invoke() {
        model.controller.close()
    }
}
