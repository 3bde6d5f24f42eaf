/*
 * Anvil merges this interface into the AppScope component, so that component exposes the
 * FcmServiceDelegate binding.
 */
package sk.o2.push.fcm

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface FcmServiceComponent {
    /**
     * Code that holds the component reads the delegate through this property instead of through
     * constructor injection.
     */
    val fcmServiceDelegate: FcmServiceDelegate
}
