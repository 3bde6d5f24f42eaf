/*
 * One submitted text value, plus a flag that skips the debounce.
 */
package sk.o2.mojeo2.base.validation

data class Input(
    val value: String,
    val immediate: Boolean,
)
