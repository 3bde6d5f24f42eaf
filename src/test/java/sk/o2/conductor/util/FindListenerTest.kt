package sk.o2.conductor.util

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindListenerTest {

    @Test
    fun targetComesBeforeParentAndNoneGivesNull() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val router = Conductor.attachRouter(activity, container, null)
        val parent = ParentController()
        router.setRoot(RouterTransaction.with(parent))
        shadowOf(Looper.getMainLooper()).idle()

        val childRouter = parent.getChildRouter(parent.childContainer)
        val target = PlainController()
        childRouter.setRoot(RouterTransaction.with(target))
        val child = PlainController()
        childRouter.pushController(RouterTransaction.with(child))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(parent, child.findListener<ParentController>())

        // The target is looked up among the attached controllers, so it lives in the same router.
        child.targetController = target
        assertSame(target, child.findListener<PlainController>())

        assertNull(PlainController().findListener<Any>())
    }

    class ParentController : Controller() {
        lateinit var childContainer: ViewGroup
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
            FrameLayout(container.context).also { it.id = View.generateViewId(); childContainer = it }
    }

    class PlainController : Controller() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
            View(container.context)
    }
}
