/*
 * Supplies a TouchUserInteractionHandler from a UserInteractionHandlerFactoryImpl, chosen by the
 * type fixed at construction. It either builds a fresh instance on each call or returns the one
 * held by the factory's field f.
 */
package app.interaction;

import com.dynatrace.agent.userinteraction.handler.TouchUserInteractionHandler;
import com.dynatrace.agent.userinteraction.handler.UserInteractionHandlerFactoryImpl;

import kotlin.jvm.functions.Function0;

public final class TouchHandlerProvider implements Function0 {

    public TouchHandlerProvider(UserInteractionHandlerFactoryImpl factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // Type 0 yields a new, distinct handler per invoke; any other type delegates to
        // f.getValue(), cast to the handler type.
        switch (type) {
            case 0: {
                // Builds a new handler from the factory's dependencies
                UserInteractionHandlerFactoryImpl factory = this.factory;
                return new TouchUserInteractionHandler(factory.a, factory.b, factory.c, factory.d, factory.e);
            }
            default:
                // Returns the factory's lazily created handler
                return (TouchUserInteractionHandler) factory.f.getValue();
        }
    }

    public final int type;
    public final UserInteractionHandlerFactoryImpl factory;
}
