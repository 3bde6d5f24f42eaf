/*
 * Component factory that builds a DefaultHeartBeatController from dependencies taken from the
 * component container, using the qualifier given at construction to pick the Executor.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

public final class b_2 implements ComponentFactory {
    public final Qualified v;

    public b_2(Qualified qualified) {
        this.v = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object b(ComponentContainer componentContainer) {
        // The arguments, in order, are the Context, the value of FirebaseApp.d(), the container's
        // f and g lookups for HeartBeatConsumer and UserAgentPublisher, and the qualified
        // Executor.
        return new DefaultHeartBeatController((Context) componentContainer.a(Context.class), ((FirebaseApp) componentContainer.a(FirebaseApp.class)).d(), componentContainer.f(HeartBeatConsumer.class), componentContainer.g(UserAgentPublisher.class), (Executor) componentContainer.e(this.v));
    }
}
