package sk.o2.mojeo2

import android.graphics.Bitmap
import android.view.View
import androidx.core.graphics.applyCanvas
import androidx.core.view.drawToBitmap
import java.io.File

/**
 * What a user sees of [view] (under `@GraphicsMode(NATIVE)`): the window is drawn and saved as
 * target/screens/[name].png, and the share of the view's area where the window shows exactly the
 * view's own drawing over the window's background comes back. It is 1 when nothing covers the view
 * and nothing of another screen shows through it.
 */
fun shownShare(view: View, name: String): Double {
    val window = drawnWindow(view.rootView, name)
    val (x, y) = IntArray(2).also(view::getLocationInWindow)
    val own = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).applyCanvas {
        translate(-x.toFloat(), -y.toFloat())
        view.rootView.background?.draw(this)
        translate(x.toFloat(), y.toFloat())
        view.draw(this)
    }
    val drawn = IntArray(view.width * view.height).also { own.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }
    val shown = IntArray(drawn.size).also { window.getPixels(it, 0, view.width, x, y, view.width, view.height) }
    return drawn.indices.count { drawn[it] == shown[it] }.toDouble() / drawn.size
}

/** The window of [root] as drawn (under `@GraphicsMode(NATIVE)`), saved as target/screens/[name].png. */
fun drawnWindow(root: View, name: String): Bitmap {
    settleCompose(root)
    return root.drawToBitmap().also { window ->
        File("target/screens/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { window.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
