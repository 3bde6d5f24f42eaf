package sk.o2.mojeo2

import android.app.Application
import androidx.work.impl.WorkManagerImpl
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import sk.o2.push.simulated.initWorkManagerForTest

/**
 * On a device work-runtime's startup initializer (a content provider) makes WorkManager before
 * App.onCreate; Robolectric installs no content providers, so App's super.onCreate() makes it here
 * (robolectric.properties names this shadow). A restart in the same test keeps the test's instance.
 */
@Implements(Application::class)
class WorkManagerAtAppStart : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Implementation
    fun onCreate() {
        if (application is App && WorkManagerImpl.getInstance() == null) initWorkManagerForTest(application)
    }
}
