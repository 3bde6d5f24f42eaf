/*
 * Switches the Raltatia SDK on or off by sending it a SET_CONSENT bundle with CONSENT_GIVEN set to
 * true or false. Both public methods move the work to the IO dispatcher and wrap it in resultOf.
 * doActivate and doDeactivate run the same steps, differing only in the early-return check, the
 * x2.a call and the consent flag.
 */
package sk.o2.networkbenchmarker.raltatia

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raltatia.ATo
import com.raltatia.ATy6
import com.raltatia.T2
import com.raltatia.sdk.data.task.JobSchedulerTaskExecutorService
import com.raltatia.sdk.data.task.TaskSdkService
import com.raltatia.sdk.domain.RaltatiaSdk
import com.raltatia.x2
import kotlinx.coroutines.withContext
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider

internal class RealRaltatia(
  private val context: Context,
  private val dispatcherProvider: DispatcherProvider,
) : Raltatia {

  /**
   * The value from resultOf is discarded, so the caller gets no signal on whether deactivation
   * happened.
   */
  override suspend fun deactivate() {
    withContext(dispatcherProvider.io) { resultOf { doDeactivate() } }
  }

  override suspend fun activate() {
    withContext(dispatcherProvider.io) { resultOf { doActivate() } }
  }

  private fun doActivate() {
    if (RaltatiaSdk.a(context)) return // Don't activate again if we've already activated
    run {
      // When RaltatiaSdk.a is false the rest of the block is skipped and activation does nothing.
      if (!RaltatiaSdk.a) return@run
      // Only the activate path makes this call before the bundle is built.
      x2.a(context, "RlXa1B0GMpDP/+rOMEPw8tb9WW4vIjkIbTFxy2WWk7aFvJasfyNE4/yLuwbzCNYM4kTwlvaZE7QUxaAVqICsthVrVgzdvZ5ewoL/RvOa2TKnnbSSEUQq4nBbd0gIjSneMYZSkJH6nFNX3uPBqHL/1097HIz/SV9GOo+RVjtripur/TodAI0cJiL5AWbQLNbWZaua2oQAVGICPbaLPT9sdOJNFNlmaXyFYmm4TSAEV10P7DJXy1oY6wweIm+Bf59uZiz9sfHwHkEac00pwRjGw6He7ItKzYgYcQ2hE+jUhMC2w1MQYrWCnVTPbDw8NKhCXV1L/XiamfCBmwYKaecu4PddsqtIBEUQh1J8lzpB4Fz1DjsHQyQJik99ou8mIwhou6/PFN0hGyBvlO+tSjYsfTkmMiShFg0srgl/HTpiZdZfMJb8KqcqyIZxwVy5Q3G4PdhUskukupIg3RN9VdIg8X0Nd8SY1gATv6y+QRz1m/9cLA7i4hyd/ekY+1I5VwlCmBGiaH0RkMT7nIKMfAchavDwPlVhKIitpQZoIbqa4/E0JZnYQ67Azpw31K/qYBnV")
      val sdk = T2.U4
      // The cast requires applicationContext to be an Application instance; any other type throws
      // here.
      sdk.G(context.applicationContext as Application)
      sdk.Q()
      val sdkBundle = Bundle()
      // ATy6.b tags the bundle with SET_CONSENT, and the CONSENT_GIVEN flag travels in the same
      // bundle.
      ATy6.b(sdkBundle, ATo.SET_CONSENT)
      sdkBundle.putBoolean("CONSENT_GIVEN", true)
      sdk.G(context.applicationContext as Application)
      // If sdk.B0().e() is true, the bundle goes to JobSchedulerTaskExecutorService; otherwise it
      // is sent as extras on an explicit Intent to TaskSdkService.
      if (sdk.B0().e()) {
        JobSchedulerTaskExecutorService.ATee.a(context, sdkBundle)
      } else {
        val intent = Intent(context, TaskSdkService::class.java)
        intent.putExtras(sdkBundle)
        context.startService(intent)
      }
    }
  }

  private fun doDeactivate() {
    if (!RaltatiaSdk.a(context)) return // If not yet initialized, don't deactivate (cannot deactivate nonexistent)
    run {
      if (!RaltatiaSdk.a) return@run
      val sdk = T2.U4
      sdk.G(context.applicationContext as Application)
      sdk.Q()
      val sdkBundle = Bundle()
      ATy6.b(sdkBundle, ATo.SET_CONSENT)
      // This false value is the only difference from the activate bundle, so consent is withdrawn
      // over the same delivery paths.
      sdkBundle.putBoolean("CONSENT_GIVEN", false)
      sdk.G(context.applicationContext as Application)
      if (sdk.B0().e()) {
        JobSchedulerTaskExecutorService.ATee.a(context, sdkBundle)
      } else {
        val intent = Intent(context, TaskSdkService::class.java)
        intent.putExtras(sdkBundle)
        context.startService(intent)
      }
    }
  }

}
