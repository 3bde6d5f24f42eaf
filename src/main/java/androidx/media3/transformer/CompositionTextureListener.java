/*
 * Implements GlTextureProducer.Listener. onTextureRendered wraps the NullPointerException it
 * raises in a VideoFrameProcessingException and rethrows it undeclared through sneakyThrow, while
 * flush throws NullPointerException directly.
 */
package androidx.media3.transformer;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.GlTextureProducer;

import java.util.concurrent.TimeUnit;

final class CompositionTextureListener implements GlTextureProducer.Listener {
    @Override
    public final void onTextureRendered(GlTextureProducer glTextureProducer, GlTextureInfo glTextureInfo, long presentationTimeUs, long syncObject) {
        try {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            throw null;
        } catch (NullPointerException e) {
            throw sneakyThrow(new VideoFrameProcessingException((Throwable) e));
        }
    }

    @Override
    public final void flush() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        throw null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception is thrown unchanged
        // while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
