package sk.o2.mojeo2.services.detail

internal class NoteReference(
    private val receiver: ServiceDetailViewModel
): (String) -> Unit {
    override fun invoke(p1: String) {
        with (receiver.noteHandler) {
            // Forwards the tapped note text to noteHandler.open with the flag set to true.
            open(p1, true)
        }
    }
}
