/*
 * Produces one of two results depending on variant. For 0 it places the captured EventDetails in a
 * Bundle under "details" and builds an EventDetailsController from that Bundle. For any other
 * value it treats the captured object as a one-argument function, invokes it with an empty string
 * and returns Unit.
 */
package sk.o2.mojeo2.ratedevents;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.ratedevents.detail.EventDetailsController;

public final class EventDetailsControllerFactory implements Function0 {
    public final int variant;

    /**
     * Its runtime type must match variant, EventDetails for 0 and Function1 otherwise, or the cast
     * in invoke throws ClassCastException.
     */
    public final Object captured;

    public EventDetailsControllerFactory(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EventDetails eventDetails = (EventDetails) this.captured;
                Bundle bundle = new Bundle();
                bundle.putParcelable("details", eventDetails);
                return new EventDetailsController(bundle);
            default:
                ((Function1) this.captured).invoke("");
                return Unit.INSTANCE;
        }
    }
}
