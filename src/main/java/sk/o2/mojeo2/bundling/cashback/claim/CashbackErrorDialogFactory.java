/*
 * Builds the error dialog controller for a failed cashback claim on demand. Each call copies the
 * title, message and retry flag from the held details into a new Bundle and returns a fresh
 * CashbackClaimErrorDialogController built from it.
 */
package sk.o2.mojeo2.bundling.cashback.claim;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.bundling.cashback.claim.error.CashbackClaimErrorDialogController;
import sk.o2.mojeo2.bundling.cashback.claim.error.CashbackErrorDetails;

public final class CashbackErrorDialogFactory implements Function0 {
    public final CashbackErrorDetails details;

    public CashbackErrorDialogFactory(CashbackErrorDetails details) {
        this.details = details;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = new Bundle();
        CashbackErrorDetails details = this.details;
        bundle.putString("arg.title", details.getTitle());
        bundle.putString("arg.message", details.getMessage());
        bundle.putBoolean("arg.van_retry", details.getCanRetry());
        return new CashbackClaimErrorDialogController(bundle);
    }
}
