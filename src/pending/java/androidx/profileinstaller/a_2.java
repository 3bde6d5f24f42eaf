/*
 * Frame callback that posts b_2 in mode 0 to the main looper, which leads to the profile being
 * written a randomized five to six seconds after the frame.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class a_2 implements Choreographer.FrameCallback {
    public final Context v;

    public a_2(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.v = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Handler handler = null;
        if (Build.VERSION.SDK_INT >= 28) {
            handler = ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        // max is always 1000, so nextInt yields 0 to 999 and the delay is 5000 to 5999 ms; for
        // example, a draw of 250 gives 5250 ms.
        int max = Math.max(1000, 1);
        Random random = new Random();
        handler.postDelayed(new b_2(this.v, 0), (long) (random.nextInt(max) + 5000));
    }
}
