/*
 * Re-invokes one of three composables with arguments captured at construction, chosen by lambdaId.
 * The first constructor takes the id from the caller: 0 calls MonthHeader with a CalendarMonth and
 * 1 calls WeekDaysHeader with a List, both with a TextStyle. The second constructor sets id 2,
 * which calls SlotItem with a Modifier and a String label. Each invocation takes a Composer and an
 * Integer and requires the Integer to be non-null.
 */
package calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.kizitonwose.calendar.core.CalendarMonth;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.daterangepicker.DateRangePickerKt;
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsScreenKt;

public final class CalendarMonthComposable implements Function2 {
    /**
     * Holds a CalendarMonth, a List or a Modifier depending on lambdaId; the casts in invoke throw
     * ClassCastException if the wrong kind was stored.
     */
    public final Object item;
    public final Object textArg;
    public final int intArg;
    public final long firstColor;
    public final long secondColor;

    public final int lambdaId;

    public CalendarMonthComposable(Object item, TextStyle textStyle, long firstColor, long secondColor, int intArg, int lambdaId) {
        this.lambdaId = lambdaId;
        this.item = item;
        this.textArg = textStyle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.intArg = intArg;
    }

    public CalendarMonthComposable(Modifier modifier, String label, int intArg, long firstColor, long secondColor, int unused) {
        this.lambdaId = 2;
        this.item = modifier;
        this.textArg = label;
        this.intArg = intArg;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (lambdaId) {
            case 0:
                ((Integer) p2).getClass();
                // intArg is a change bitmask here, with bit 0 set first: a stored 4 is passed on
                // as updateChangedFlags(5).
                int monthChanged = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                DateRangePickerKt.MonthHeader(
                        (CalendarMonth) item,
                        (TextStyle) textArg,
                        firstColor,
                        secondColor,
                        (Composer) p1,
                        monthChanged);
                break;
            case 1:
                ((Integer) p2).intValue();
                int daysChanged = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                DateRangePickerKt.WeekDaysHeader(
                        (List) item,
                        (TextStyle) textArg,
                        firstColor,
                        secondColor,
                        (Composer) p1,
                        daysChanged);
                break;
            default:
                ((Integer) p2).getClass();
                // Here intArg is SlotItem's first argument rather than a mask, so the mask is
                // built from the constant 1 alone.
                int slotsChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                MultiSimSlotsScreenKt.SlotItem(
                        intArg,
                        slotsChanged,
                        firstColor,
                        secondColor,
                        (Composer) p1,
                        (Modifier) item,
                        (String) textArg);
                break;
        }
        return Unit.INSTANCE;
    }
}
