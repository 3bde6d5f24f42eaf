/*
 * Wraps a payment-detail copy request as a no-argument callback: when invoked, it passes either
 * the IBAN or the variable symbol of the stored payment data, along with the matching copy type,
 * to the two-argument onCopy handler.
 */
package app.evdera.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.evdera.uicomponents.EvdeRaDetailItem;

public final class CopyPaymentDataAction implements Function0 {

    /**
     * Nothing is checked here, so a null onCopy or null data fails only when invoke runs.
     */
    public CopyPaymentDataAction(Function2 onCopy, EvdeRaDetailItem.PaymentData paymentData, int kind) {
        this.kind = kind;
        this.onCopy = onCopy;
        this.data = paymentData;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects the IBAN; every other value, negatives included, copies the variable
        // symbol.
        switch (kind) {
            case 0:
                EvdeRaDetailItem.PaymentData.CopyType ibanType = EvdeRaDetailItem.PaymentData.CopyType.IBAN;
                String iban = data.getIban();
                onCopy.invoke(ibanType, iban);
                break;
            default:
                EvdeRaDetailItem.PaymentData.CopyType variableSymbolType = EvdeRaDetailItem.PaymentData.CopyType.VARIABLE_SYMBOL;
                String variableSymbol = data.getVariableSymbol();
                onCopy.invoke(variableSymbolType, variableSymbol);
                break;
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final Function2 onCopy;
    public final EvdeRaDetailItem.PaymentData data;
}
