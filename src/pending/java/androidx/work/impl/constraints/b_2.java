/*
 * Function1 that takes a ConstraintsState. It first calls h with null on the stored Job through
 * its JobSupport type, then hands the state to the ProducerScope's n and returns Unit.
 */
package androidx.work.impl.constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.channels.ProducerScope;

public final class b_2 implements Function1 {
    public final Job v;
    public final ProducerScope w;

    public b_2(Job job, ProducerScope producerScope) {
        this.v = job;
        this.w = producerScope;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintsState constraintsState = (ConstraintsState) obj;
        ((JobSupport) this.v).h(null);
        this.w.n(constraintsState);
        return Unit.INSTANCE;
    }
}
