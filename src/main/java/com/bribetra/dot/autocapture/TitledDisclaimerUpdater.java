/*
 * Bundles what is needed to update a text view: an Android Context, the TextView itself and a
 * DebouncedValueFilter. The constructor takes only the context and view and creates the filter
 * itself, so callers cannot inject or share one. All three fields are final, which ties one filter
 * to one view for the life of the updater.
 */
package com.bribetra.dot.autocapture;

import android.content.Context;
import android.widget.TextView;

import com.bribetra.dot.tracking.DebouncedValueFilter;

import kotlin.text.StringsKt;

public final class TitledDisclaimerUpdater {
    public final Context context;
    public final TextView textView;
    public final DebouncedValueFilter overlay;

    public TitledDisclaimerUpdater(final Context context, final TextView textView) {
        // A new filter is made for each updater, so filter state is never shared between two
        // updaters, even when they target the same view.
        DebouncedValueFilter filter = new DebouncedValueFilter();
        int parseInt = Integer.parseInt("32");
        byte b1 = (byte) (parseInt + 84);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt + 67), (byte) (parseInt + 79), (byte) (parseInt + 78), b1,
                (byte) (parseInt + 69), (byte) (parseInt + 88), b1});
        int parseInt1 = Integer.parseInt("96");
        byte b2 = (byte) (parseInt1 + 9);
        byte b3 = (byte) (parseInt1 + 14);
        byte b4 = (byte) (parseInt1 + 20);
        byte b5 = (byte) (parseInt1 + 5);
        StringsKt.decodeToString(new byte[]{b2, b3, (byte) (parseInt1 + 19), b4, (byte) (parseInt1 + 18), (byte) (parseInt1 + 21),
                (byte) (parseInt1 + 3), b4, b2, (byte) (parseInt1 + 15), b3, (byte) (parseInt1 - 12), b5,
                (byte) (parseInt1 + 24), b4, (byte) (parseInt1 - 10), b2, b5, (byte) (parseInt1 + 23)});
        int parseInt2 = Integer.parseInt("-65");
        byte b6 = (byte) (parseInt2 + 170);
        byte b7 = (byte) (parseInt2 + 175);
        byte b8 = (byte) (parseInt2 + 181);
        byte b9 = (byte) (parseInt2 + 179);
        byte b10 = (byte) (parseInt2 + 162);
        StringsKt.decodeToString(new byte[]{b6, b7, (byte) (parseInt2 + 180), b8, b9, (byte) (parseInt2 + 182),
                (byte) (parseInt2 + 164), b8, b6, (byte) (parseInt2 + 176), b7, (byte) (parseInt2 + 142), b10, b7, b10,
                (byte) (parseInt2 + 168), (byte) (parseInt2 + 166), b9});
        // Context and view are stored as given with no null checks; the filter is stored in the
        // field named overlay.
        this.context = context;
        this.textView = textView;
        this.overlay = filter;
    }
}
