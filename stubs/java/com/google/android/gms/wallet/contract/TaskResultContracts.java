// Stand-in for com.google.android.gms:play-services-wallet (not served by any registry). The
// stand-in's tasks never need a resolution screen, so a finished task's outcome is handed back at
// once; a task still running counts as canceled.
package com.google.android.gms.wallet.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {

    private TaskResultContracts() {
    }

    public static final class GetPaymentDataResult extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {

        @Override
        public Intent createIntent(Context context, Task<PaymentData> input) {
            return new Intent("com.google.android.gms.wallet.ACTION_LOAD_PAYMENT_DATA");
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            return new ApiTaskResult<>(null, Status.RESULT_CANCELED);
        }

        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context, Task<PaymentData> input) {
            return new SynchronousResult<>(toResult(input));
        }

        private static ApiTaskResult<PaymentData> toResult(Task<PaymentData> task) {
            if (!task.isComplete() || task.isCanceled()) {
                return new ApiTaskResult<>(null, Status.RESULT_CANCELED);
            }
            if (task.isSuccessful()) {
                return new ApiTaskResult<>(task.getResult(), Status.RESULT_SUCCESS);
            }
            Exception e = task.getException();
            if (e instanceof ApiException) {
                return new ApiTaskResult<>(null, ((ApiException) e).getStatus());
            }
            return new ApiTaskResult<>(null, new Status(CommonStatusCodes.INTERNAL_ERROR, e == null ? null : e.getMessage()));
        }
    }
}
