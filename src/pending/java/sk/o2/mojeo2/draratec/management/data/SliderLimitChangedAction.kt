/*
 * A callable that takes a numeric slider value, converts it to Int and stores it as the view
 * model's selected limit.
 */
package sk.o2.mojeo2.draratec.management.data

private class SliderLimitChangedAction(
    private val receiver: DraraTecManageAdditionalDataViewModel,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // toInt truncates fractional values, so 2.9 becomes 2. A non-number argument throws
        // ClassCastException.
        val value = (o as Number).toInt()
        receiver.setState { copy(selectedLimit = value) }
    }
}
