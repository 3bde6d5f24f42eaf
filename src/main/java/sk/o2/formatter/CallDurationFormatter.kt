/*
 * Converts seconds to whole minutes and pairs them with the unit text chosen by the count's plural
 * form.
 */
package sk.o2.formatter

import sk.o2.text.Texts

object CallDurationFormatter {
    fun formatDuration(seconds: Long): CallDuration {
        // Rounds down, so 119 seconds becomes 1 minute.
        val minutes = (seconds / 60f).toLong()
        return CallDuration(
            minutes = minutes,
            unit = Texts.getText(
                when (minutes.plural()) {
                    Plural.ONE -> 2131889039
                    Plural.TWO -> 2131889042
                    Plural.OTHER -> 2131889040
                }
            )
        )
    }
}
