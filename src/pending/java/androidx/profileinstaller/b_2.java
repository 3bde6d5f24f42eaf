package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runnable with two modes chosen by v: mode 0 starts a one-thread executor and resubmits itself
 * there as mode 1, which calls ProfileInstaller.writeProfile with the stored context.
 */
public final class b_2 implements Runnable {
    public final int v;
    public final Context w;

    public b_2(Context context, int i) {
        this.v = i;
        this.w = context;
    }

    @Override
    public final void run() {
        switch (this.v) {
            case 0:
                // With a core size of 0 the pool still starts one thread for the queued task, and
                // that thread exits once idle because the keep-alive is 0.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new b_2(this.w, 1));
                return;
            default:
                androidx.arch.core.executor.a_2 executor = new androidx.arch.core.executor.a_2(1);
                ProfileInstaller.DiagnosticsCallback diagnosticsCallback = ProfileInstaller.a;
                Context context = this.w;
                ProfileInstaller.writeProfile(context, executor, diagnosticsCallback, false);
                return;
        }
    }
}
