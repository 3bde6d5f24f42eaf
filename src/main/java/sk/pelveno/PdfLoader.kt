/*
 * Opens a PDF file read-only once the object is remembered in composition, measures every page
 * into a list of PageInfo published through state, and then renders page bitmaps on demand on an
 * IO-backed scope. One mutex serializes loading, page rendering and teardown around the shared
 * PdfRenderer. renderPage does nothing useful until loading has finished: before onRemembered its
 * scope is null, and until Success the renderer is null, so no page opens. Forgetting the object
 * closes the renderer, clears cached bitmaps, cancels render jobs and resets state to Init.
 */
package sk.pelveno

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.File
import java.util.Collections
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sk.o2.logger.LOG

class PdfLoader(
    private val file: File
) : RememberObserver {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private var scope: CoroutineScope? = null

    /**
     * Moves from Init to Loading and then to Success or Error, and goes back to Init on teardown.
     */
    val state: MutableState<LoadedState> = mutableStateOf(LoadedState.Init)

    private var renderer: PdfRenderer? = null

    /**
     * Failures thrown inside launched coroutines, including those rethrown while opening or
     * measuring the file, end up here and become an Error state; the SupervisorJob keeps the scope
     * usable afterwards.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            LOG.logThrowable(throwable)
            state.value = LoadedState.Error(throwable)
        }

    private val mutex = Mutex()

    override fun onRemembered() {
        // A second call while a scope exists neither reloads the file nor replaces the scope.
        if (scope != null) return
        scope = CoroutineScope(SupervisorJob() + dispatcher + exceptionHandler)
        scope!!.launch {
            mutex.withLock {
                state.value = LoadedState.Loading
                val fileDescriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val pdfRenderer = try {
                    PdfRenderer(fileDescriptor)
                } catch (e: Throwable) {
                    // The descriptor is closed here so it is not left open when the renderer
                    // cannot be built.
                    fileDescriptor.close()
                    throw e
                }
                // Each page is opened only to read its size, and use closes it before the next one
                // opens. Every entry repeats the total page count, so a 3-page file gives ids 0, 1
                // and 2, each with length 3.
                val pdfData = ArrayList<PageInfo>()
                try {
                    (0 until pdfRenderer.pageCount).forEach { index ->
                        pdfRenderer.openPage(index).use { pdfPageRenderer ->
                            val pageInfo = PageInfo(
                                id = index,
                                width = pdfPageRenderer.width.toFloat(),
                                height = pdfPageRenderer.height.toFloat(),
                                length = pdfRenderer.pageCount
                            )
                            pdfData.add(pageInfo)
                        }
                    }
                } catch (e: Throwable) {
                    pdfRenderer.close()
                    throw e
                }
                // The renderer is published only after every page has been measured.
                renderer = pdfRenderer
                state.value = LoadedState.Success(pdfData)
            }
        }
    }

    override fun onForgotten() {
        scope?.launch {
            // Taking the lock first lets a render that is in progress finish its page before the
            // renderer closes.
            mutex.withLock {
                renderer?.close()
                renderer = null
            }
            pageBitmaps.clear()
            // Iterating a synchronizedMap view requires holding the map's own lock.
            synchronized(renderJobs) { renderJobs.values.forEach { it?.cancel() } }
            renderJobs.clear()
            state.value = LoadedState.Init
            scope = null
        }
    }

    override fun onAbandoned() {
        // Same cleanup as onForgotten, and it runs only when a scope exists.
        scope?.launch {
            mutex.withLock {
                renderer?.close()
                renderer = null
            }
            pageBitmaps.clear()
            synchronized(renderJobs) { renderJobs.values.forEach { it?.cancel() } }
            renderJobs.clear()
            state.value = LoadedState.Init
            scope = null
        }
    }

    /**
     * Base-resolution bitmaps keyed by page id, kept small by cacheBitmap.
     */
    internal val pageBitmaps: MutableMap<Int, ImageBitmap> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Latest render job per page; the value is null when no scope existed at call time.
     */
    internal val renderJobs: MutableMap<PageInfo, Job?> = Collections.synchronizedMap(mutableMapOf())

    fun renderPage(
        pageInfo: PageInfo,
        baseWidthInPx: Int,
        baseHeightInPx: Int,
        scale: Float
    ) {
        // render only single render job at the same time
        renderJobs[pageInfo]?.cancel()
        renderJobs[pageInfo] = scope?.launch {
            var bitmap: Bitmap? = null
            // stop if the render job was cancelled
            ensureActive()
            // Holding the lock for the whole render means only one page is ever open on the
            // renderer.
            mutex.withLock {
                // stop if the render job was cancelled
                ensureActive()
                renderer?.openPage(pageInfo.id)
                    ?.use {
                        // A page is drawn at base size only while it has no cached entry, so an
                        // evicted page is drawn again.
                        if (!pageBitmaps.containsKey(pageInfo.id)) {
                            val baseBitmap = Bitmap.createBitmap(
                                baseWidthInPx,
                                baseHeightInPx,
                                Bitmap.Config.ARGB_8888
                            )
                            it.render(baseBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pageBitmaps.cacheBitmap(
                                pageIndex = pageInfo.id,
                                bitmap = baseBitmap.asImageBitmap()
                            )
                        }
                        // stop if the render job was cancelled
                        ensureActive()
                        // Base 600 by 800 at scale 1.5 gives a 900 by 1200 bitmap.
                        val scaledBitmap = Bitmap.createBitmap(
                            (baseWidthInPx * scale).roundToInt(),
                            (baseHeightInPx * scale).roundToInt(),
                            Bitmap.Config.ARGB_8888
                        )
                        bitmap = scaledBitmap
                        it.render(scaledBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
            }
            // stop if the render job was cancelled
            ensureActive()
            // The final check keeps a cancelled job from replacing the bitmap of a newer job for
            // the same page.
            bitmap?.let { pageInfo.mutableBitmapFlow.value = it.asImageBitmap() }
        }
    }

    sealed interface LoadedState {
        data object Init : LoadedState
        data object Loading : LoadedState
        data class Error(val throwable: Throwable) : LoadedState
        data class Success(val pdfPages: ArrayList<PageInfo>) : LoadedState
    }

}
