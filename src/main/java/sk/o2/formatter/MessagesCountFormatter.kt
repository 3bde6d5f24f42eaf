/*
 * Pairs a message count with the unit text whose id is chosen by the count's plural form; for
 * example, 3 uses the TWO text.
 */
package sk.o2.formatter

import sk.o2.text.Texts

object MessagesCountFormatter {
    fun format(value: Long): MessagesCount {
        return MessagesCount(
            count = value,
            unit = Texts.getText(
                when (value.plural()) {
                    Plural.ONE -> 2131889031
                    Plural.TWO -> 2131889033
                    Plural.OTHER -> 2131889035
                }
            )
        )
    }
}
