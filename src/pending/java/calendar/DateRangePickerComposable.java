/*
 * Stores the full argument list of DateRangePickerKt.DateRangePicker, in the same order, so the
 * picker can be called again with identical inputs. invoke receives a Composer and an Integer,
 * rejects a missing or non-Integer second argument, rebuilds both change bitmasks with
 * updateChangedFlags and passes every stored value through unchanged. Only the Composer and the
 * two masks can differ between calls; all other fields are final and set once in the constructor.
 */
package calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.time.LocalDate;
import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.daterangepicker.DateRangePickerKt;

public final class DateRangePickerComposable implements Function2 {
    public final YearMonth thirdMonth;

    /**
     * The two bitmasks are treated differently in invoke: only changed gets bit 0 forced.
     */
    public final int changed;
    public final int changed1;
    public final Function1 callback;
    public final Modifier modifier;

    public final YearMonth secondMonth;
    public final TextStyle secondTextStyle;
    public final YearMonth firstMonth;

    public final TextStyle firstTextStyle;

    public final LocalDate firstDate;
    public final LocalDate secondDate;
    public final LocalDate thirdDate;

    public final long firstColor;
    public final long secondColor;

    public final long thirdColor;
    public final long fourthColor;

    public final long fifthColor;
    public final long sixthColor;

    public final long seventhColor;
    public final boolean enabled;

    /**
     * Parameters follow DateRangePicker's own order, without the Composer, which arrives at
     * invocation; a parameter added to the picker must be added here and in invoke in the same
     * position.
     */
    public DateRangePickerComposable(
            Modifier modifier,
            LocalDate firstDate,
            LocalDate secondDate,
            LocalDate thirdDate,
            YearMonth firstMonth,
            YearMonth secondMonth,
            TextStyle firstTextStyle,
            TextStyle secondTextStyle,
            long firstColor,
            long secondColor,
            long thirdColor,
            long fourthColor,
            long fifthColor,
            long sixthColor,
            long seventhColor,
            YearMonth thirdMonth,
            boolean enabled,
            Function1 callback,
            int changed,
            int changed1) {

        this.modifier = modifier;
        this.firstDate = firstDate;
        this.secondDate = secondDate;
        this.thirdDate = thirdDate;
        this.firstMonth = firstMonth;
        this.secondMonth = secondMonth;
        this.firstTextStyle = firstTextStyle;
        this.secondTextStyle = secondTextStyle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.sixthColor = sixthColor;
        this.seventhColor = seventhColor;
        this.thirdMonth = thirdMonth;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // The cast and getClass above throw for a null or non-Integer second argument. Bit 0 is
        // set only on the first mask, e.g. changed 16 becomes 17 while changed1 48 stays 48,
        // before each goes through updateChangedFlags.
        int changedArg = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int changed1Arg = RecomposeScopeImplKt.updateChangedFlags(changed1);
        DateRangePickerKt.DateRangePicker(
                modifier,
                firstDate,
                secondDate,
                thirdDate,
                firstMonth,
                secondMonth,
                firstTextStyle,
                secondTextStyle,
                firstColor,
                secondColor,
                thirdColor,
                fourthColor,
                fifthColor,
                sixthColor,
                seventhColor,
                thirdMonth,
                enabled,
                callback,
                (Composer) p1,
                changedArg,
                changed1Arg);
        return Unit.INSTANCE;
    }
}
