/*
 * Drives the Tutela SDK on the IO dispatcher, starting or stopping data collection only when the
 * SDK's reported running state calls for it. Both methods wrap the SDK calls in resultOf and
 * discard its value, returning Unit.
 */
package sk.o2.networkbenchmarker.tutela

import android.content.Context
import com.tutelatechnologies.sdk.framework.TutelaSDK
import kotlinx.coroutines.withContext
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.resultOf

internal class RealTutela(
  private val dispatcherProvider: DispatcherProvider,
  private val context: Context,
  private val tutelaSdk: TutelaSDK,
) : Tutela {

  override suspend fun activate(): Unit = withContext(dispatcherProvider.io) {
    resultOf {
      // Skips initialising when the SDK already reports "Running", so calling activate repeatedly
      // does not start collection twice.
      if (tutelaSdk.getRunningState(context) != "Running") {
        // Initialize Tutela SDK by providing context and app id
        tutelaSdk.initialize(context, "YOUR_TUTELA_APP_ID")

        /*
         * Begin test collection for Tutela
         *
         * This will gather network measurements
         */
        tutelaSdk.startDataCollection(context)
      }
    }
  }

  override suspend fun deactivate(): Unit = withContext(dispatcherProvider.io) {
    resultOf {
      // Any state other than exactly "Not Running" leads to a stop.
      if (tutelaSdk.getRunningState(context) != "Not Running") {
        tutelaSdk.stopDataCollection(context)
      }
    }
  }
}
