/*
 * Mutable builder for PackedIntMessage: values collects ints from merges or from a
 * CodedInputStream, and f() then hands the list to a new message; build() calls f(). Bit 0 of
 * bitField records whether values was produced here through I() and has not yet been given away.
 * mergeFrom and f() clear that bit when the list becomes shared with a message, and each append
 * first calls ensureValuesMutable. Most single-letter overrides are thin delegates: the three
 * stream overloads go to readFrom, the clone variants to super.D_2(), and the message-merge
 * variants to mergeFrom when given a PackedIntMessage.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class PackedIntMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 0 set means values came from I() in ensureValuesMutable and is not held by any message.
     */
    public int bitField;
    public Internal.IntList values;

    public PackedIntMessageBuilder() {
        super(null);
        // Reading the default instance makes sure the message class is initialized.
        PackedIntMessage packedIntMessage = PackedIntMessage.DEFAULT_INSTANCE;
        this.values = GeneratedMessageV3.B();
    }

    public final void ensureValuesMutable() {
        // With the bit clear, the list may be the one a message holds, either after f() or after
        // mergeFrom adopted another message's list, so it is replaced through I() before anything
        // is appended.
        if ((this.bitField & 1) == 0) {
            Internal.IntList intList = this.values;
            PackedIntMessage packedIntMessage = PackedIntMessage.DEFAULT_INSTANCE;
            this.values = GeneratedMessageV3.I(intList);
            this.bitField |= 1;
        }
    }

    @Override
    public final Message build() {
        // A message fresh from f() has its flag at -1, so c() marks it 1 and returns true.
        PackedIntMessage partial = f();
        if (partial.c()) {
            return partial;
        }
        throw AbstractMessage.Builder.A(partial);
    }

    @Override
    public final PackedIntMessage f() {
        PackedIntMessage packedIntMessage = new PackedIntMessage(this);
        // The message constructor leaves memoizedIsInitialized at Java's default 0, which c()
        // would read as a cached false and which would make build() throw; -1 forces a real check.
        packedIntMessage.memoizedSerializedSize = -1;
        packedIntMessage.memoizedIsInitialized = -1;
        // When the bit is set, u() is called on the list and the bit is cleared, because the
        // message now shares it and any later append must go through ensureValuesMutable again.
        if ((this.bitField & 1) != 0) {
            this.values.u();
            this.bitField &= -2;
        }
        // The same list object is now held by both the builder and the message.
        packedIntMessage.values = this.values;
        O();
        return packedIntMessage;
    }

    @Override
    public final Message g() {
        return PackedIntMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable I() {
        ProtoDescriptors.pairMessageAccessorTable.c(PackedIntMessage.class, PackedIntMessageBuilder.class);
        return ProtoDescriptors.pairMessageAccessorTable;
    }

    @Override
    public final boolean c() {
        return true;
    }

    public final void mergeFrom(PackedIntMessage packedIntMessage) {
        // Merging the default instance changes nothing, not even the unknown fields, and neither
        // R() call runs.
        if (packedIntMessage == PackedIntMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!packedIntMessage.values.isEmpty()) {
            // An empty builder list adopts the other message's list object and clears bit 0 to
            // mark it shared. For example, empty plus [3, 4] takes that object directly, while [1,
            // 2] plus [3] goes through ensureValuesMutable and ends as [1, 2, 3].
            if (this.values.isEmpty()) {
                this.values = packedIntMessage.values;
                this.bitField &= -2;
            } else {
                ensureValuesMutable();
                this.values.addAll(packedIntMessage.values);
            }
            R();
        }
        // The other message's unknown fields are merged after the values, and R() runs whether or
        // not values changed.
        super.M(packedIntMessage.x);
        R();
    }

    public PackedIntMessageBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    public final void readFrom(CodedInputStream stream, ExtensionRegistryLite registry) {
        // A null registry fails before any byte is read, even on an empty stream.
        if (registry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 from B() ends the loop, and so does any tag that S() declines.
                int tag = stream.B();
                if (tag != 0) {
                    // Field 1 sent as a single varint.
                    if (tag == 8) {
                        // 8 is (1 << 3) | 0, field 1 with the varint wire type; protobuf parsers
                        // must accept a repeated scalar in both unpacked and packed form, so tags
                        // 8 and 10 both land in values.
                        int value = stream.q();
                        ensureValuesMutable();
                        this.values.u1(value);
                        continue;
                    }
                    // Field 1 sent as a packed run of varints.
                    if (tag == 10) {
                        // The length read by u() is passed to h(), and h()'s result is kept and
                        // handed back to g() after the inner loop, which appends q() values while
                        // e() stays above zero; a run of three ints adds three entries in one
                        // pass.
                        int oldLimit = stream.h(stream.u());
                        ensureValuesMutable();
                        while (stream.e() > 0) {
                            this.values.u1(stream.q());
                        }
                        stream.g(oldLimit);
                        continue;
                    }
                    // Any other tag goes to S(); a false result ends parsing, just as tag 0 does.
                    if (S(stream, registry, tag)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (Throwable e) {
            // An InvalidProtocolBufferException is replaced by what its i() returns; any other
            // throwable is passed on unchanged.
            Throwable thrown = e instanceof InvalidProtocolBufferException
                    ? ((InvalidProtocolBufferException) e).i()
                    : e;
            // R() also runs on the failure path, and values appended before the error are not
            // removed.
            R();
            throw sneakyThrow(thrown);
        }
        R();
    }

    @Override
    public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor descriptor, Object value) {
        super.C_3(descriptor, value);
        return this;
    }

    @Override
    public final MessageLite.Builder C0(CodedInputStream stream, ExtensionRegistryLite registry) {
        readFrom(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder D_2() {
        return (PackedIntMessageBuilder) super.D_2();
    }

    @Override
    public final Message.Builder G(Descriptors.FieldDescriptor descriptor, Object value) {
        // Unlike K, which goes to super.C_3, G delegates to super.T_2.
        super.T_2(descriptor, value);
        return this;
    }

    @Override
    public final Message.Builder K(Descriptors.FieldDescriptor descriptor, Object value) {
        super.C_3(descriptor, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder M(UnknownFieldSet unknownFields) {
        super.M(unknownFields);
        return this;
    }

    @Override
    public final Message.Builder M0(Message message) {
        // Same dispatch as y_2: a PackedIntMessage goes to the typed mergeFrom, anything else to
        // super.y_2.
        if (message instanceof PackedIntMessage) {
            mergeFrom((PackedIntMessage) message);
            return this;
        }
        super.y_2(message);
        return this;
    }

    @Override
    public final Message.Builder R0(UnknownFieldSet unknownFields) {
        // Replaces the unknown fields in y instead of merging them; M and z pass the set to
        // super.M instead.
        this.y = unknownFields;
        R();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor descriptor, Object value) {
        super.T_2(descriptor, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownFields) {
        this.y = unknownFields;
        R();
        return this;
    }

    @Override
    public final Object clone() {
        return (PackedIntMessageBuilder) super.D_2();
    }

    @Override
    public final AbstractMessageLite.Builder q_4() {
        return (PackedIntMessageBuilder) super.D_2();
    }

    @Override
    public final Descriptors.Descriptor r() {
        return ProtoDescriptors.pairMessageDescriptor;
    }

    @Override
    public final AbstractMessageLite.Builder s_3(CodedInputStream stream, ExtensionRegistryLite registry) {
        readFrom(stream, registry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder t_3() {
        return (PackedIntMessageBuilder) super.D_2();
    }

    @Override
    public final AbstractMessage.Builder x_2(CodedInputStream stream, ExtensionRegistryLite registry) {
        readFrom(stream, registry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder y_2(Message message) {
        if (message instanceof PackedIntMessage) {
            mergeFrom((PackedIntMessage) message);
            return this;
        }
        super.y_2(message);
        return this;
    }

    @Override
    public final void z(UnknownFieldSet unknownFields) {
        super.M(unknownFields);
    }

    @Override
    public final MessageLite g_3() {
        return PackedIntMessage.DEFAULT_INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and nothing is tested at run time, so the original throwable
        // leaves unwrapped; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
