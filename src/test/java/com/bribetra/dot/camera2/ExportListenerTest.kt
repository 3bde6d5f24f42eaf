package com.bribetra.dot.camera2

import androidx.media3.common.MediaItem
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExportListenerTest {

    @Test
    fun exportFailureCompletesTheDeferredWithTheError() {
        val deferred = CompletableDeferred<Unit>()
        val item = EditedMediaItem.Builder(MediaItem.fromUri("file:///in.mp4")).build()
        val composition = Composition.Builder(EditedMediaItemSequence.withAudioAndVideoFrom(listOf(item))).build()
        val error = ExportException.createForUnexpected(RuntimeException())

        ExportListener(deferred).onError(composition, ExportResult.Builder().build(), error)

        assertSame(error, deferred.getCompletionExceptionOrNull()?.cause)
    }
}
