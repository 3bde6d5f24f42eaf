/*
 * Captures every argument of DateRangePickerKt.Day so that Day can be called again with the same
 * inputs. invoke takes a Composer and an Integer, only checks that the Integer is present and of
 * that type, and re-calls Day with the stored values, the supplied Composer and a recomputed
 * change bitmask. All fields are final and set once in the constructor, so each invocation passes
 * Day the same day, dates, style, colors and callback.
 */
package calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.kizitonwose.calendar.core.CalendarDay;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.daterangepicker.DateRangePickerKt;

public final class CalendarDayComposable implements Function2 {
    public final CalendarDay day;

    public final LocalDate firstDate;
    public final LocalDate secondDate;
    public final LocalDate thirdDate;

    public final TextStyle textStyle;

    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;

    /**
     * Change bitmask recorded with the original call and reused on every invocation.
     */
    public final int changed;

    public final Function1 callback;
    public final boolean enabled;

    public CalendarDayComposable(
            CalendarDay day,
            LocalDate firstDate,
            LocalDate secondDate,
            LocalDate thirdDate,
            TextStyle textStyle,
            long firstColor,
            long secondColor,
            long thirdColor,
            long fourthColor,
            long fifthColor,
            boolean enabled,
            Function1 callback,
            int changed) {

        this.day = day;
        this.firstDate = firstDate;
        this.secondDate = secondDate;
        this.thirdDate = thirdDate;
        this.textStyle = textStyle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // The cast and getClass above throw for a null or non-Integer second argument, whose value
        // is otherwise unused; bit 0 is set before updateChangedFlags runs, e.g. a stored mask of
        // 6 becomes 7.
        int changedArg = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DateRangePickerKt.Day(
                day,
                firstDate,
                secondDate,
                thirdDate,
                textStyle,
                firstColor,
                secondColor,
                thirdColor,
                fourthColor,
                fifthColor,
                enabled,
                callback,
                (Composer) p1,
                changedArg);
        return Unit.INSTANCE;
    }
}
