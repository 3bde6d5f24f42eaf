/*
 * One value sent for validation, with a flag to skip the debounce.
 */
package sk.o2.validation

internal data class Input(
    val value: String,
    val immediate: Boolean,
)
