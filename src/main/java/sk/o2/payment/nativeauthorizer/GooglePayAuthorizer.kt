/*
 * Connects a Google Pay payment-data request to the hosting screen's activity result registry and
 * republishes the outcome on a shared flow. authorize asks the client for a payment-data task.
 * When that task completes, it is passed to the launcher registered under the "google_pay" key.
 * The contract's ApiTaskResult comes back through GooglePayResultListener into handleTaskResult.
 * That method runs on the IO scope, maps the status code to Success, Failure or nothing, and emits
 * any result to resultFlow.
 */
package sk.o2.payment.nativeauthorizer

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.bluelinelabs.conductor.Controller
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.google.android.gms.wallet.contract.TaskResultContracts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.logger.LOG
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.model.NativePaymentToken
import sk.o2.scoped.BaseScoped

/**
 * Registers its activity result launcher in setup, so authorize and clear need setup to have run.
 */
class GooglePayAuthorizer(
    dispatcherProvider: DispatcherProviderImpl,
    private val client: GooglePayClient,
    private val controller: Controller,
) : BaseScoped(Dispatchers.IO), NativePaymentAuthorizer {

    /**
     * Default MutableSharedFlow with no replay: a result emitted while nobody collects is lost, so
     * collectors must subscribe before authorize is called.
     */
    override val resultFlow = MutableSharedFlow<NativePaymentAuthorizationResult>()

    /**
     * Reading this before setup throws UninitializedPropertyAccessException, in both authorize and
     * clear.
     */
    private lateinit var googlePayLauncher: ActivityResultLauncher<Task<PaymentData>>

    override fun clear() {
        super.clear()
        // Launchers taken straight from the registry are not tied to a lifecycle, so unregistering
        // here stops the registry from holding the listener and this authorizer.
        googlePayLauncher.unregister()
    }

    override fun setup() {
        // Throws if the controller is not attached to an activity or its activity is not a
        // ComponentActivity.
        val componentActivity = controller.activity as ComponentActivity
        val registry = componentActivity.activityResultRegistry
        googlePayLauncher = registry.register(
            "google_pay",
            TaskResultContracts.GetPaymentDataResult(),
            GooglePayResultListener(this)
        )
    }

    override fun authorize(amount: Double, merchantParams: NativePaymentMethod.MerchantParams) {
        val task = client.requestPaymentData(amount, merchantParams)
        // The completed task is handed over whether it succeeded or failed; the
        // GetPaymentDataResult contract resolves it and delivers an ApiTaskResult to the listener.
        task.addOnCompleteListener(googlePayLauncher::launch)
    }

    private fun handleTaskResult(apiTaskResult: ApiTaskResult<PaymentData>) {
        scope.launch {

            val result: NativePaymentAuthorizationResult? = when (val statusCode = apiTaskResult.status.statusCode) {

                CommonStatusCodes.SUCCESS -> {

                    val paymentData = apiTaskResult.result
                    // A null PaymentData, an unparseable response and a missing or blank token all
                    // lead to the same logged Failure with no code or message.
                    val paymentDataResponse = paymentData?.let { client.parsePaymentData(it) }
                    val token = paymentDataResponse?.paymentMethodData?.tokenizationData?.token

                    if (token.isNullOrBlank()) {
                        LOG.logThrowable(RuntimeException("Payment result token is null."))
                        NativePaymentAuthorizationResult.Failure(null, null)
                    } else {
                        NativePaymentAuthorizationResult.Success(NativePaymentToken(token))
                    }
                }

                // A user cancel is not reported, so collectors see nothing rather than a failure.
                CommonStatusCodes.CANCELED -> null

                // Only this error code carries its status code and message into Failure; any other
                // code falls through to null.
                AutoResolveHelper.RESULT_ERROR -> {
                    val statusMessage = apiTaskResult.status.statusMessage
                    LOG.logThrowable(RuntimeException("Payment failure status code: $statusCode, message: '$statusMessage'."))

                    NativePaymentAuthorizationResult.Failure(statusCode, statusMessage)
                }

                else -> null
            }

            result?.let {
                resultFlow.emit(result)
            }
        }
    }

    /**
     * Nested so it can call the private handleTaskResult on the authorizer it holds.
     */
    private class GooglePayResultListener(
        private val authorizer: GooglePayAuthorizer
    ) : ActivityResultCallback<ApiTaskResult<PaymentData>> {
        override fun onActivityResult(result: ApiTaskResult<PaymentData>) {
            authorizer.handleTaskResult(result)
        }
    }
}
