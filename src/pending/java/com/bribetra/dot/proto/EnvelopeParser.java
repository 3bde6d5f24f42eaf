/*
 * Parses a Rectangle from a coded input stream by filling a RectangleBuilder obtained from
 * Rectangle's default instance and returning the builder's f() result. Three kinds of failure are
 * normalized to InvalidProtocolBufferException, with f() called on the builder before each one is
 * thrown. The checked exception then escapes through a generic rethrow, so the override declares
 * nothing.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class EnvelopeParser extends AbstractParser {
    @Override
    public final Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            RectangleBuilder newBuilder = Rectangle.DEFAULT_INSTANCE.a();
            try {
                // lets the checked catch clauses compile; the builder throws them undeclared
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                newBuilder.parseFieldsFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                newBuilder.f();
                throw e;
            } catch (UninitializedMessageException e2) {
                // Treated as a parse error, so callers see a single exception type for bad input.
                InvalidProtocolBufferException converted = e2.asInvalidProtocolBufferException();
                newBuilder.f();
                throw converted;
            } catch (IOException e3) {
                // Wraps any other I/O failure, keeping both its message and the original as the
                // cause.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e3.getMessage(), e3);
                newBuilder.f();
                throw wrapped;
            }
            return newBuilder.f();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
