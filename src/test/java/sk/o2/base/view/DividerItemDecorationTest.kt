package sk.o2.base.view

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DividerItemDecorationTest {

    @Test
    fun everyItemGetsTheDividerHeightBelowIt() {
        val context = RuntimeEnvironment.getApplication()
        val divider = GradientDrawable().apply { setSize(10, 3) }
        val outRect = Rect()

        DividerItemDecoration(divider).getItemOffsets(outRect, View(context), RecyclerView(context), RecyclerView.State())

        assertEquals(Rect(0, 0, 0, 3), outRect)
    }
}
