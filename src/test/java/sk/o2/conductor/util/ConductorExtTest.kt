package sk.o2.conductor.util

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.o2.conductor.DialogController

@RunWith(RobolectricTestRunner::class)
class ConductorExtTest {

    private lateinit var router: Router
    private lateinit var screen: ScreenController

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        router = Conductor.attachRouter(activity, container, null)
        screen = ScreenController()
        router.setRoot(RouterTransaction.with(screen))
        idle()
    }

    @Test
    fun showIfAbsentPushesOneDialogPerTagAndClosingItPopsIt() {
        var built = 0
        val factory = { built++; TestDialogController() }

        router.showIfAbsent("confirm", factory)
        router.showIfAbsent("confirm", factory)
        idle()

        assertEquals(1, built)
        assertEquals(listOf(null, "confirm"), router.backstack.map { it.tag() })
        val dialogController = router.backstack.last().controller as TestDialogController
        assertEquals(true, dialogController.dialog!!.isShowing)

        dialogController.dialog!!.dismiss()
        idle()

        assertEquals(1, router.backstackSize)
        assertSame(screen, router.backstack.single().controller)
    }

    @Test
    fun targetOfRequestedTypeIsReturnedAndTheDialogCloses() {
        val dialogController = TestDialogController().apply { targetController = screen }
        router.pushController(dialogController.buildTransaction("ask"))
        idle()

        assertSame(screen, dialogController.getTargetController<Listener>())
        idle()
        assertEquals(1, router.backstackSize)

        val other = TestDialogController().apply { targetController = screen }
        router.pushController(other.buildTransaction("other"))
        idle()
        assertNull(other.getTargetController<Runnable>())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    interface Listener

    class ScreenController : Controller(), Listener {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: android.os.Bundle?): View =
            View(container.context)
    }

    class TestDialogController : DialogController() {
        override fun createDialog(): Dialog = Dialog(activity!!)
    }
}
