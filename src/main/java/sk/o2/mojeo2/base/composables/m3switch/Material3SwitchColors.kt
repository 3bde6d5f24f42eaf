/*
 * Holds the sixteen colours a switch needs: one each for thumb, track, border and icon in each of
 * the four combinations of checked and enabled state. Instances are plain value holders with no
 * behaviour of their own; equals compares every colour and hashCode folds the same fields in the
 * same order, so two sets built from equal colours compare and hash alike.
 */
package sk.o2.mojeo2.base.composables.m3switch

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class Material3SwitchColors(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val checkedBorderColor: Color,
    val checkedIconColor: Color,
    val uncheckedThumbColor: Color,
    val uncheckedTrackColor: Color,
    val uncheckedBorderColor: Color,
    val uncheckedIconColor: Color,
    val disabledCheckedThumbColor: Color,
    val disabledCheckedTrackColor: Color,
    val disabledCheckedBorderColor: Color,
    val disabledCheckedIconColor: Color,
    val disabledUncheckedThumbColor: Color,
    val disabledUncheckedTrackColor: Color,
    val disabledUncheckedBorderColor: Color,
    val disabledUncheckedIconColor: Color
) {
    /**
     * Returns true at once for the same reference, and false for null or any other type, before
     * the field-by-field check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Material3SwitchColors) return false

        // All sixteen colours must match; a constructor field left out here or in hashCode would
        // let equal instances hash differently.
        return this.checkedThumbColor == other.checkedThumbColor &&
            this.checkedTrackColor == other.checkedTrackColor &&
            this.checkedBorderColor == other.checkedBorderColor &&
            this.checkedIconColor == other.checkedIconColor &&
            this.uncheckedThumbColor == other.uncheckedThumbColor &&
            this.uncheckedTrackColor == other.uncheckedTrackColor &&
            this.uncheckedBorderColor == other.uncheckedBorderColor &&
            this.uncheckedIconColor == other.uncheckedIconColor &&
            this.disabledCheckedThumbColor == other.disabledCheckedThumbColor &&
            this.disabledCheckedTrackColor == other.disabledCheckedTrackColor &&
            this.disabledCheckedBorderColor == other.disabledCheckedBorderColor &&
            this.disabledCheckedIconColor == other.disabledCheckedIconColor &&
            this.disabledUncheckedThumbColor == other.disabledUncheckedThumbColor &&
            this.disabledUncheckedTrackColor == other.disabledUncheckedTrackColor &&
            this.disabledUncheckedBorderColor == other.disabledUncheckedBorderColor &&
            this.disabledUncheckedIconColor == other.disabledUncheckedIconColor
    }

    /**
     * Uses the common 31-multiplier fold, seeded with the first field's hash; the Int may wrap on
     * overflow, which only needs to stay consistent with equals.
     */
    override fun hashCode(): Int {
        var result = this.checkedThumbColor.hashCode()
        // For example, with hashes 1 and 2 for the first two colours, result becomes 31 * 1 + 2 =
        // 33.
        result = 31 * result + this.checkedTrackColor.hashCode()
        result = 31 * result + this.checkedBorderColor.hashCode()
        result = 31 * result + this.checkedIconColor.hashCode()
        result = 31 * result + this.uncheckedThumbColor.hashCode()
        result = 31 * result + this.uncheckedTrackColor.hashCode()
        result = 31 * result + this.uncheckedBorderColor.hashCode()
        result = 31 * result + this.uncheckedIconColor.hashCode()
        result = 31 * result + this.disabledCheckedThumbColor.hashCode()
        result = 31 * result + this.disabledCheckedTrackColor.hashCode()
        result = 31 * result + this.disabledCheckedBorderColor.hashCode()
        result = 31 * result + this.disabledCheckedIconColor.hashCode()
        result = 31 * result + this.disabledUncheckedThumbColor.hashCode()
        result = 31 * result + this.disabledUncheckedTrackColor.hashCode()
        result = 31 * result + this.disabledUncheckedBorderColor.hashCode()
        result = 31 * result + this.disabledUncheckedIconColor.hashCode()
        return result
    }
}
