/*
 * Zero-argument function that reads one CalendarMonth out of a HeatMapCalendarState's DataStore h.
 * The variant chooses which index is used.
 */
package app.calendar;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.data.DataStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CalendarMonthSupplier implements Function0 {
    public final int variant;
    public final HeatMapCalendarState state;

    public CalendarMonthSupplier(HeatMapCalendarState heatMapCalendarState, int i) {
        this.variant = i;
        this.state = heatMapCalendarState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CalendarMonth month;
        // Variant 0 uses the index that f.h() returns. Any other value takes the index of the
        // LazyListItemInfo that CollectionsKt.K picks from f.j().k().
        switch (this.variant) {
            case 0:
                HeatMapCalendarState heatMapCalendarState = this.state;
                month = (CalendarMonth) heatMapCalendarState.h.get(heatMapCalendarState.f.h());
                break;
            default:
                HeatMapCalendarState heatMapCalendarState2 = this.state;
                DataStore dataStore = heatMapCalendarState2.h;
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.K(heatMapCalendarState2.f.j().k());
                // When K gives null, the lookup falls back to index 0. An item with index 5
                // fetches the month stored under 5.
                month = (CalendarMonth) dataStore.get(lazyListItemInfo != null ? lazyListItemInfo.getIndex() : 0);
                break;
        }
        return month;
    }
}
