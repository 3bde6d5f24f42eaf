/*
 * Dispatches on caseIndex to one of eleven bodies. Each body casts target to one expected type and
 * returns a value, Unit, or a flow. Cases 3, 4 and 8 pass their flows to share with GlobalScope,
 * which is not tied to any caller's lifecycle. Any index above 9 falls to building a Coil disk
 * cache.
 */
package sk.o2.mojeo2.usage

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import coil3.disk.DiskCache
import com.airbnb.lottie.compose.LottieAnimatable
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import okio.Path.Companion.toOkioPath
import sk.o2.base.ext.share
import sk.o2.coil.CoilInitializerImpl
import sk.o2.networkbenchmarker.ui.NetworkBenchmarkingSettingsViewModel
import sk.o2.networkbenchmarker.ui.RequestNetworkBenchmarkingViewModel
import sk.o2.notifications.NotificationsEnabledReaderImpl
import sk.o2.payment.credit.CreditPaymentConfigKey
import sk.o2.payment.credit.CreditPaymentRepositoryImpl
import sk.o2.services.ServiceRepositoryImpl

// Runs one of several unrelated actions on [target], chosen by [caseIndex].
class ActionFunction0(val caseIndex: Int, val target: Any?) : () -> Any{
    override fun invoke(): Any {
        return when(caseIndex) {
            0 -> {
                target as UsageDetailViewModel.State
                // Returns the item count, boxed to Any.
                target.items.size
            }
            1 -> {
                target as NetworkBenchmarkingSettingsViewModel
                target.networkBenchmarker.enable()
                Unit
            }
            2 -> {
                target as RequestNetworkBenchmarkingViewModel
                target.networkBenchmarker.enable()
                // The dismiss call runs only after enable() returns, so if enable throws, the
                // controller is never dismissed.
                target.controller.dismiss()
                Unit
            }
            3 -> {
                target as CreditPaymentRepositoryImpl
                // The observed config is looked up by a key built from the repository's json.
                target.configDao.observeConfig(CreditPaymentConfigKey(target.json)).share(GlobalScope)
            }
            4 -> {
                target as ServiceRepositoryImpl
                target.dao.observeServices(target.subscriberId).share(GlobalScope)
            }
            5 -> {
                target as MutableIntState
                // Decrements but never goes below zero: 3 becomes 2, and 0 stays 0.
                target.intValue = (target.intValue - 1).coerceAtLeast(0)
                Unit
            }
            6 -> {
                target as LottieAnimatable
                with(target) { y() }
            }
            7 -> {
                target as Animatable<*, *>
                (target.e() as Number).toFloat()
            }
            8 -> {
                target as NotificationsEnabledReaderImpl
                // Only true visibility emissions pass. Each one rereads areNotificationsEnabled(),
                // and distinctUntilChanged drops repeats, so reads of true, true, false emit true,
                // then false.
                target.appVisibilityManager.observeVisibility()
                    .filter { it }
                    .map { target.areNotificationsEnabled() }
                    .distinctUntilChanged()
                    .share(GlobalScope)
            }
            9 -> {
                target as DrawablePainter
                // Returns a new callback object bound to this painter.
                `DrawablePainter$callback$2$1`(target)
            }
            else -> {
                target as CoilInitializerImpl
                // Resolving the relative "image_cache" against cacheDir places the cache in a
                // subfolder of the app cache, converted to an okio Path for the builder.
                DiskCache.Builder()
                    .apply {
                        directory(target.context.cacheDir.resolve(File("image_cache")).toOkioPath())
                    }
                    .build()
            }
        }
    }
}
