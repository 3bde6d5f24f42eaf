package sk.o2.mojeo2.about

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.device.DeviceMetadataProviderImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.install.InstallIdProvider
import sk.o2.mojeo2.EnvironmentConfigImpl

/** The about dialog shows the build's flavor and install id, and a long click copies the id. */
@RunWith(RobolectricTestRunner::class)
class AboutDialogViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private val config = EnvironmentConfigImpl("http://127.0.0.1:9/").also { EnvironmentConfigHolder.setConfig(it) }
    private val viewModel = AboutDialogViewModel(
        AboutDialogViewModel.State(0, null, false, null, null),
        DispatcherProviderImpl(),
        object : InstallIdProvider {
            override val installId = "install-42"
        },
        AndroidClipboardHelper(app),
        config,
        DeviceMetadataProviderImpl(app),
    )

    @After
    fun tearDown() = viewModel.clear()

    @Test
    fun setupShowsTheFlavorAndInstallIdAndALongClickCopiesTheId() {
        viewModel.setup()
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.state.value.installId == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(config.flavor.name, viewModel.state.value.flavor)
        assertEquals("install-42", viewModel.state.value.installId)
        assertTrue(viewModel.copyOnLongClickListener())
        assertEquals("install-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aLongClickBeforeTheIdIsKnownCopiesNothingButIsConsumed() {
        assertTrue(viewModel.copyOnLongClickListener())
        assertFalse(clipboard.hasPrimaryClip())
    }
}
