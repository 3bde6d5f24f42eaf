// Stand-in for com.google.android.gms:play-services-wallet (not served by any registry). No Google
// Pay service stands behind it: every client answers "not ready to pay", and loading payment data
// fails with AutoResolveHelper.RESULT_ERROR, so nothing is ever paid. Only a test's own call to
// setTestAnswers changes that.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static volatile boolean readyToPay = false;
    private static volatile String paymentDataJson = null;

    PaymentsClient() {
    }

    /** For tests only: whether clients answer ready to pay, and the payment data JSON they hand back (null: none). */
    public static void setTestAnswers(boolean ready, String json) {
        readyToPay = ready;
        paymentDataJson = json;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay && request.A != null);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = paymentDataJson;
        if (json == null || request.E == null) {
            return Tasks.forException(new ApiException(new Status(AutoResolveHelper.RESULT_ERROR, "Google Pay is not available")));
        }
        return Tasks.forResult(PaymentData.fromJson(json));
    }
}
