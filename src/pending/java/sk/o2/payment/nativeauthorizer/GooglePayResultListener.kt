/*
 * Relays Google Pay results: a completed task is launched through an activity result launcher, and
 * the activity's result is passed to GooglePayAuthorizer.handleTaskResult.
 */
package sk.o2.payment.nativeauthorizer

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult

/**
 * onComplete needs target to be the launcher, and onActivityResult needs it to be a
 * GooglePayAuthorizer; any other type makes that cast throw ClassCastException.
 */
class GooglePayResultListener(
    private val target: Any,
) : ActivityResultCallback<ApiTaskResult<PaymentData>>, OnCompleteListener<PaymentData> {

    override fun onComplete(task: Task<PaymentData>) {
        (this.target as ActivityResultLauncher<Task<PaymentData>>).launch(task)
    }

    override fun onActivityResult(result: ApiTaskResult<PaymentData>) {
        (target as GooglePayAuthorizer).handleTaskResult(result)
    }
}
