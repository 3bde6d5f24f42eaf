/*
 * Holds what is needed to show status text: a context, an enabled flag and the target text view,
 * plus a per-instance debounce filter. The constructor only assigns the three arguments, and all
 * fields are final, so a presenter's settings cannot change after construction. Nothing in this
 * class reads the stored values.
 */
package com.bribetra.dot.capture;

import android.content.Context;
import android.widget.TextView;

import com.bribetra.dot.tracking.DebouncedValueFilter;

import kotlin.text.StringsKt;

/**
 * Holds the context, enabled flag and text view used to show status text.
 */
public final class StatusTextPresenter {

    /**
     * Context supplied by the caller and kept for the presenter's lifetime.
     */
    public final Context context;

    /**
     * Fixed at construction, so switching it means building a new presenter.
     */
    public final boolean enabled;

    /**
     * Target view, stored exactly as passed.
     */
    public final TextView textView;

    /**
     * Created anew for each presenter instead of being passed in, so instances never share filter
     * state.
     */
    public final DebouncedValueFilter helper = new DebouncedValueFilter();

    public StatusTextPresenter(Context context, boolean enabled, TextView textView) {
        // The decoded strings are discarded.
        int parseInt = Integer.parseInt("114");
        byte b1 = (byte) (parseInt + 2);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt - 15), (byte) (parseInt - 3), (byte) (parseInt - 4), b1,
                (byte) (parseInt - 13), (byte) (parseInt + 6), b1});
        int parseInt1 = Integer.parseInt("-47");
        byte b2 = (byte) (parseInt1 + 152);
        byte b3 = (byte) (parseInt1 + 157);
        byte b4 = (byte) (parseInt1 + 163);
        byte b5 = (byte) (parseInt1 + 148);
        StringsKt.decodeToString(new byte[]{b2, b3, (byte) (parseInt1 + 162), b4, (byte) (parseInt1 + 161), (byte) (parseInt1 + 164),
                (byte) (parseInt1 + 146), b4, b2, (byte) (parseInt1 + 158), b3, (byte) (parseInt1 + 131), b5,
                (byte) (parseInt1 + 167), b4, (byte) (parseInt1 + 133), b2, b5, (byte) (parseInt1 + 166)});
        int parseInt2 = Integer.parseInt("-33");
        byte b6 = (byte) (parseInt2 + 138);
        byte b7 = (byte) (parseInt2 + 143);
        byte b8 = (byte) (parseInt2 + 149);
        byte b9 = (byte) (parseInt2 + 147);
        byte b10 = (byte) (parseInt2 + 130);
        StringsKt.decodeToString(new byte[]{b6, b7, (byte) (parseInt2 + 148), b8, b9, (byte) (parseInt2 + 150),
                (byte) (parseInt2 + 132), b8, b6, (byte) (parseInt2 + 144), b7, (byte) (parseInt2 + 110), b10, b7, b10,
                (byte) (parseInt2 + 136), (byte) (parseInt2 + 134), b9});
        this.context = context;
        this.enabled = enabled;
        this.textView = textView;
    }
}
