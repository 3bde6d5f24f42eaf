/*
 * A failed validation status that carries its reason. Two Invalid values are equal whenever their
 * reasons are, whatever their type argument.
 */
package sk.o2.facereco.documentreview

class Invalid<T : InvalidReason>(
    val reason: T
) :
    FieldInputValidationStatus() {
    override fun equals(other: Any?) =
        this === other || other is Invalid<*> && reason == other.reason

    override fun hashCode() = reason.hashCode()

    override fun toString() = "Invalid(reason=$reason)"
}
