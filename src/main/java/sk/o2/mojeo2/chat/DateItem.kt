/*
 * Date separator row; its key is built from the date-time value.
 */
package sk.o2.mojeo2.chat

import java.time.LocalDateTime

data class DateItem(
        val localDateTime: LocalDateTime,
): Item() {

    override val key: String = "DateItem$localDateTime"
}
