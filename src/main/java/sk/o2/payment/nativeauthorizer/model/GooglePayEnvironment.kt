package sk.o2.payment.nativeauthorizer.model

import com.google.android.gms.wallet.WalletConstants

/**
 * Google Pay environment with the value the wallet options take.
 */
enum class GooglePayEnvironment(val value: Int) {
    TEST(WalletConstants.ENVIRONMENT_TEST),
    PRODUCTION(WalletConstants.ENVIRONMENT_PRODUCTION),
}
