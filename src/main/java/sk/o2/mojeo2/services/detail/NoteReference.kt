package sk.o2.mojeo2.services.detail

internal class NoteReference(
    private val receiver: ServiceDetailViewModel
): (String) -> Unit {
    override fun invoke(url: String) {
        with (receiver.intentHelper) {
            // Opens the tapped link of the note in a custom tab.
            openCustomTab(url, true)
        }
    }
}
