/*
 * Bundles the eye gaze liveness fragment with a status text view and a no-argument callback, and
 * drives a timed instruction overlay on that view. The constructor stores its three arguments, and
 * each holder gets its own filter instance. showInstruction sets text, opacity and visibility
 * before starting the view's property animation, so each call starts from a fully visible state.
 * When the fade ends, the view is hidden and its opacity reset to 1, and only then is the callback
 * run.
 */
package com.bribetra.dot.capture;

import android.view.View;
import android.widget.TextView;

import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessFragment;
import com.bribetra.dot.tracking.DebouncedValueFilter;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Holds the fragment, status text view and callback of the eye gaze liveness screen.
 */
public final class EyeGazeViewHolder {

    /**
     * Fragment the holder belongs to, assigned once in the constructor and not read anywhere in
     * this class.
     */
    public final EyeGazeLivenessFragment fragment;

    /**
     * Created fresh for each holder rather than passed in, so holders never share filter state.
     */
    public final DebouncedValueFilter helper = new DebouncedValueFilter();

    /**
     * The only view that showInstruction writes to and animates.
     */
    public final TextView statusView;

    /**
     * Invoked with no arguments from the animation's end action, after each fade that runs to its
     * end.
     */
    public final Function0 callback;

    /**
     * Stores the arguments exactly as given, with no null checks on any of them.
     */
    public EyeGazeViewHolder(EyeGazeLivenessFragment fragment, TextView statusView, Function0 callback) {
        // The decoded strings are discarded.
        int parseInt = Integer.parseInt("111");
        byte b1 = (byte) (parseInt - 14);
        byte b2 = (byte) (parseInt - 1);
        byte b3 = (byte) (parseInt + 4);
        byte b4 = (byte) (parseInt - 10);
        StringsKt.decodeToString(new byte[]{b4, (byte) (parseInt + 10), b4, (byte) (parseInt - 40), b1, (byte) (parseInt + 11), b4,
                (byte) (parseInt - 35), (byte) (parseInt - 6), (byte) (parseInt + 7), b4, b2, b4, b3, b3,
                (byte) (parseInt - 41), (byte) (parseInt + 3), b1, (byte) (parseInt - 8), (byte) (parseInt - 2), b4, b2,
                (byte) (parseInt + 5)});
        int parseInt1 = Integer.parseInt("-47");
        byte b5 = (byte) (parseInt1 + 152);
        byte b6 = (byte) (parseInt1 + 163);
        byte b7 = (byte) (parseInt1 + 148);
        byte b8 = (byte) (parseInt1 + 157);
        StringsKt.decodeToString(new byte[]{b5, b8, (byte) (parseInt1 + 162), b6, (byte) (parseInt1 + 161), (byte) (parseInt1 + 164),
                (byte) (parseInt1 + 146), b6, b5, (byte) (parseInt1 + 158), b8, (byte) (parseInt1 + 131), b7,
                (byte) (parseInt1 + 167), b6, (byte) (parseInt1 + 133), b5, b7, (byte) (parseInt1 + 166)});
        int parseInt2 = Integer.parseInt("-7");
        byte b9 = (byte) (parseInt2 + 112);
        byte b10 = (byte) (parseInt2 + 117);
        byte b11 = (byte) (parseInt2 + 123);
        byte b12 = (byte) (parseInt2 + 121);
        byte b13 = (byte) (parseInt2 + 104);
        StringsKt.decodeToString(new byte[]{b9, b10, (byte) (parseInt2 + 122), b11, b12, (byte) (parseInt2 + 124),
                (byte) (parseInt2 + 106), b11, b9, (byte) (parseInt2 + 118), b10, (byte) (parseInt2 + 84), b13, b10,
                b13, (byte) (parseInt2 + 110), (byte) (parseInt2 + 108), b12});
        int parseInt3 = Integer.parseInt("9");
        byte b14 = (byte) (parseInt3 + 102);
        byte b15 = (byte) (parseInt3 + 101);
        byte b16 = (byte) (parseInt3 + 96);
        byte b17 = (byte) (parseInt3 + 107);
        byte b18 = (byte) (parseInt3 + 88);
        StringsKt.decodeToString(new byte[]{b14, b15, (byte) (parseInt3 + 64), b15, b16, b17, b16, b18, (byte) (parseInt3 + 99), b16,
                (byte) (parseInt3 + 113), b18, b17, b16, b14, b15, (byte) (parseInt3 + 56), b15, b16,
                (byte) (parseInt3 + 100), b18, b17, b16, b14, b15, (byte) (parseInt3 + 60), b15,
                (byte) (parseInt3 + 91)});
        this.fragment = fragment;
        this.statusView = statusView;
        this.callback = callback;
    }

    /**
     * Shows the eye-gaze instruction, fades it out after a while and then tells the callback that
     * the instruction has ended.
     */
    public final void showInstruction() {
        // Opacity and visibility are reset before animating, so a view left hidden or faded by an
        // earlier run is fully shown again.
        statusView.setText(R.string.dot_face_eyegaze_liveness_instruction);
        statusView.setAlpha(1f);
        statusView.setVisibility(View.VISIBLE);
        // The text stays fully visible for 2000 ms and then fades to 0 over 300 ms, so the
        // callback fires about 2.3 s after the call.
        statusView.animate().alpha(0f).setStartDelay(2000L).setDuration(300L).withEndAction(() -> {
            // The view is hidden and its opacity restored to 1 so the next showing starts visible,
            // and the callback runs last, after the view is already gone.
            statusView.setVisibility(View.GONE);
            statusView.setAlpha(1f);
            callback.invoke();
        }).start();
    }
}
