/*
 * Creates a GooglePayAuthorizer per screen controller and is bound in the app scope as the
 * NativePaymentAuthorizer.Factory.
 */
package sk.o2.payment.nativeauthorizer

import com.bluelinelabs.conductor.Controller
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@ContributesBinding(AppScope::class)
@Inject
class GooglePayAuthorizerFactoryImpl(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val clientProvider: GooglePayClientProvider,
) : NativePaymentAuthorizer.Factory {

    /**
     * Each call returns a fresh authorizer, and the caller must run its setup; every authorizer
     * takes the provider's client.
     */
    override fun createAuthorizer(controller: Controller) = GooglePayAuthorizer(
        dispatcherProvider = dispatcherProvider,
        client = clientProvider.getClient(),
        controller = controller,
    )
}
