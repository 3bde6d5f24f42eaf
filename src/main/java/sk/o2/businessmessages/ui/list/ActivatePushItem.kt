/*
 * List row shown while notifications go by SMS; equality and hashCode use only processing, so two
 * rows differ exactly when that flag differs.
 */
package sk.o2.businessmessages.ui.list

internal class ActivatePushItem(
    val processing: Boolean,
) : Item() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivatePushItem) return false

        if (processing != other.processing) return false

        return true
    }

    override fun hashCode(): Int {
        return processing.hashCode()
    }

    override fun toString(): String {
        return "ActivatePushItem(processing=$processing)"
    }
}
