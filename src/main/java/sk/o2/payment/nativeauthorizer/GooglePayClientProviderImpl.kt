/*
 * Builds one PaymentsClient when constructed, with a test or production environment chosen from
 * the app's environment id. It wraps that client with the injected Json. Every getClient call
 * returns the same wrapper, and SingleIn keeps a single provider in the app scope.
 */
package sk.o2.payment.nativeauthorizer

import android.content.Context
import com.google.android.gms.wallet.Wallet
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.serialization.json.Json
import sk.o2.base.EnvironmentConfig
import sk.o2.base.EnvironmentId
import sk.o2.payment.nativeauthorizer.model.GooglePayEnvironment

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class GooglePayClientProviderImpl(
    context: Context,
    json: Json,
    environmentConfig: EnvironmentConfig,
) : GooglePayClientProvider {

    private val client: GooglePayClientImpl

    init {
        // The when has no else branch, so every EnvironmentId value needs its own branch here;
        // only PROD maps to production, and DEV_MSISDN, DEV and NPRD all use the test environment.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(
                when (environmentConfig.environmentId) {
                    EnvironmentId.DEV_MSISDN -> GooglePayEnvironment.TEST
                    EnvironmentId.DEV -> GooglePayEnvironment.TEST
                    EnvironmentId.NPRD -> GooglePayEnvironment.TEST
                    EnvironmentId.PROD -> GooglePayEnvironment.PRODUCTION
                }.value
            )
            .build()

        val client = Wallet.getPaymentsClient(
            context,
            walletOptions
        )

        this.client = GooglePayClientImpl(paymentsClient = client, json = json)
    }

    override fun getClient() = client
}
