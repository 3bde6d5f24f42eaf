/*
 * Defines a protobuf message with one optional nested RecordMessage in field 1, plus unknown
 * fields kept in x. The static block creates the shared default instance and a parser. The
 * parser's b() starts a Builder from the default instance, feeds the stream through
 * mergeFromStream and returns the Builder's f() result, turning failures into
 * InvalidProtocolBufferException. The nested Builder holds the field either as a plain
 * RecordMessage or, once getInfoFieldBuilder() runs, inside a SingleFieldBuilderV3, and bit 0x1 of
 * bitField0 marks the field as set. A built message caches its size in w and its hash in v_2, and
 * nothing here resets those caches, so writing the public info field after d() or hashCode() has
 * run leaves them stale.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class Container extends GeneratedMessageV3 implements ProtoMessageOrBuilder {
    /**
     * Shared empty message: a() and the Builder's mergeFrom compare against it by identity to skip
     * copying, and g(), g_3() and both Builder default lookups return it.
     */
    public static final Container defaultInstance;
    public static final Parser parser;
    public RecordMessage info;
    /**
     * Tri-state cache for c(): -1 means not yet checked, 1 means initialized, 0 means not
     * initialized.
     */
    public byte initialized;

    static {
        final Container container = new Container();
        container.initialized = -1;
        defaultInstance = container;
        parser = new AbstractParser<Container>() {
            @Override
            public final Object b(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
                try {
                    // a() on the default instance returns a fresh Builder with no fields copied,
                    // so parsing starts empty.
                    final Builder builder = Container.defaultInstance.a();
                    try {
                        // Lets the checked catch clauses below compile.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        builder.mergeFromStream(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException ex) {
                        builder.f();
                        throw ex;
                    } catch (UninitializedMessageException ex) {
                        final InvalidProtocolBufferException wrapped = ex.a();
                        builder.f();
                        throw wrapped;
                    } catch (IOException ex) {
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage(), ex);
                        builder.f();
                        throw wrapped;
                    }
                    return builder.f();
                } catch (Throwable t) {
                    // b() declares no checked exceptions, so sneakyThrow rethrows the
                    // InvalidProtocolBufferException as it is rather than wrapping it.
                    throw sneakyThrow(t);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    public Container() {
    }

    public Container(final GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        // The accessor table is shared with Builder.I(), and c(...) is called on it with both
        // classes on every request before it is returned.
        final GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors5.secondAccessorTable;
        table.c(Container.class, Builder.class);
        return table;
    }

    @Override
    public final Message.Builder J(final GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    /**
     * Never returns null: an unset field yields RecordMessage.DEFAULT_INSTANCE. For this reason
     * d(), equals, hashCode and m test this.info directly to learn whether the field is present.
     */
    public final RecordMessage getInfo() {
        if (this.info == null) {
            return RecordMessage.DEFAULT_INSTANCE;
        }
        return this.info;
    }

    @Override
    public final Builder a() {
        // The default instance has nothing to copy, so it gets a bare Builder; any other instance
        // is copied into the new Builder through mergeFrom.
        if (this == Container.defaultInstance) {
            return new Builder(null);
        }
        final Builder builder = new Builder(null);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean c() {
        // No field here needs checking, so an unchecked state (-1) is stored as 1 and reported as
        // true.
        final byte initialized = this.initialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.initialized = 1;
        return true;
    }

    @Override
    public final int d() {
        // A cached size of -1 means not yet computed; otherwise the stored value is returned
        // without recounting.
        final int w = this.w;
        if (w != -1) {
            return w;
        }
        // The size is field 1's encoded size, counted only when info is set, plus the unknown
        // fields' size from x.d(); it is stored in w on return.
        int n = 0;
        if (this.info != null) {
            n = CodedOutputStream.h0(1, this.getInfo());
        }
        return this.w = this.x.d() + n;
    }

    @Override
    public final Message.Builder e() {
        return Container.defaultInstance.a();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Container)) {
            return super.equals(o);
        }
        final Container container = (Container)o;
        // Both messages must have info or both lack it, then the info values must be equal, then
        // the unknown fields. A message whose info is set to RecordMessage.DEFAULT_INSTANCE
        // therefore differs from one whose info is null, even though getInfo() returns the same
        // value for both.
        return this.info != null == (container.info != null) && (this.info == null || this.getInfo().equals(container.getInfo())) && this.x.equals(container.x);
    }

    @Override
    public final Message g() {
        return Container.defaultInstance;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that truly works out to 0 is recomputed on every
        // call.
        if (this.v_2 != 0) {
            return this.v_2;
        }
        int hashCodeMixed;
        // Mixing: start from 779 plus the descriptor hash; if info is set, combine that with field
        // number 1 and add the info hash; finally multiply by 29 and add the unknown-field hash.
        final int n = hashCodeMixed = 779 + ProtoDescriptors5.secondDescriptor.hashCode();
        if (this.info != null) {
            hashCodeMixed = HashUtils.combineHashes(n, 1) + this.getInfo().hashCode();
        }
        return this.v_2 = hashCodeMixed * 29 + this.x.hashCode();
    }

    @Override
    public final void m(final CodedOutputStream codedOutputStream) {
        if (this.info != null) {
            // Field 1 is written only when set, then the unknown fields follow, in the same order
            // and under the same condition that d() uses to count them.
            codedOutputStream.y0(1, this.getInfo());
        }
        this.x.m(codedOutputStream);
    }

    @Override
    public final UnknownFieldSet n() {
        return this.x;
    }

    @Override
    public final Parser o() {
        return Container.parser;
    }

    @Override
    public final MessageLite g_3() {
        return Container.defaultInstance;
    }

    /**
     * Builder for Container: the field value lives either in info or in infoBuilder, never in both
     * after getInfoFieldBuilder() runs. Bit 0x1 of bitField0 decides whether f() copies it into
     * the built message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ProtoMessageOrBuilder {
        public RecordMessage info;
        public SingleFieldBuilderV3 infoBuilder;
        /**
         * Bit 0x1 is set whenever field 1 is given a value by mergeFrom or by parsing.
         */
        public int bitField0;

        public Builder(final GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
        }

        @Override
        public final GeneratedMessageV3.Builder C_3(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
            super.C_3(fieldDescriptor, o);
            return this;
        }

        @Override
        public final MessageLite.Builder C0(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
            this.mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder D_2() {
            return (Builder) super.D_2();
        }

        @Override
        public final Message.Builder G(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
            super.T_2(fieldDescriptor, o);
            return this;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable I() {
            final GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors5.secondAccessorTable;
            table.c(Container.class, Builder.class);
            return table;
        }

        @Override
        public final Message.Builder K(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
            super.C_3(fieldDescriptor, o);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder M(final UnknownFieldSet unknownFieldSet) {
            super.M(unknownFieldSet);
            return this;
        }

        @Override
        public final Message.Builder M0(final Message message) {
            if (message instanceof Container) {
                this.mergeFrom((Container)message);
                return this;
            }
            super.y_2(message);
            return this;
        }

        @Override
        public final Message.Builder R0(final UnknownFieldSet unknownFieldSet) {
            // R0 and U_2 replace the unknown fields outright, whereas M and z pass them to the
            // superclass M.
            this.y = unknownFieldSet;
            R();
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder T_2(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
            super.T_2(fieldDescriptor, o);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder U_2(final UnknownFieldSet unknownFieldSet) {
            this.y = unknownFieldSet;
            R();
            return this;
        }

        @Override
        public final Container f() {
            final Container container = new Container(this);
            container.initialized = -1;
            final int bitField0 = this.bitField0;
            // With bit 0x1 clear, the built message keeps info null, so it reports the field as
            // absent even if this.info holds a value. When infoBuilder exists, its b() result is
            // used instead of this.info.
            if (bitField0 != 0 && (bitField0 & 0x1) != 0x0) {
                final SingleFieldBuilderV3 infoBuilder = this.infoBuilder;
                container.info = ((infoBuilder == null) ? this.info : (RecordMessage) infoBuilder.b());
            }
            this.O();
            return container;
        }

        public final SingleFieldBuilderV3 getInfoFieldBuilder() {
            // On first call the nested builder is seeded from info, or from
            // RecordMessage.DEFAULT_INSTANCE when info is null, and info is then cleared so
            // infoBuilder becomes the only holder of the value.
            if (this.infoBuilder == null) {
                RecordMessage info;
                if (this.infoBuilder == null) {
                    if ((info = this.info) == null) {
                        info = RecordMessage.DEFAULT_INSTANCE;
                    }
                }
                else {
                    info = (RecordMessage) this.infoBuilder.d();
                }
                this.infoBuilder = new SingleFieldBuilderV3<>(info, this.H(), this.x);
                this.info = null;
            }
            return this.infoBuilder;
        }

        public final void mergeFrom(final Container container) {
            // Merging the default instance changes nothing, not even the unknown fields, because
            // it returns before they are merged.
            if (container == Container.defaultInstance) {
                return;
            }
            if (container.info != null) {
                final RecordMessage info = container.getInfo();
                if (this.infoBuilder == null) {
                    // If a non-default value is already set, the incoming RecordMessage is merged
                    // field by field through the nested builder. Otherwise it simply replaces
                    // info; for example, an unset or default current value is overwritten whole.
                    if ((this.bitField0 & 0x1) != 0x0 && this.info != null && this.info != RecordMessage.DEFAULT_INSTANCE) {
                        this.bitField0 |= 0x1;
                        this.R();
                        ((RecordMessage.RecordBuilder) this.getInfoFieldBuilder().c()).mergeFrom(info);
                    }
                    else {
                        this.info = info;
                    }
                }
                else {
                    // Once a nested builder exists, the incoming value goes to infoBuilder.e
                    // rather than to info, keeping infoBuilder the only holder.
                    this.infoBuilder.e(info);
                }
                this.bitField0 |= 0x1;
                this.R();
            }
            // Unknown fields of the source are merged whether or not it had info.
            super.M(container.x);
            this.R();
        }

        public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
            try {
                Objects.requireNonNull(extensionRegistryLite);
                boolean b = false;
                // Reads tags until B() returns 0 or S(...) declines a tag; either ends the loop
                // normally.
                while (!b) {
                    try {
                        try {
                            // Lets the checked catch clause below compile.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            final int b2 = codedInputStream.B();
                            if (b2 == 0) {
                                b = true;
                            }
                            else if (b2 == 10) {
                                // Field 1, length-delimited: the info message.
                                codedInputStream.t(this.getInfoFieldBuilder().c(), extensionRegistryLite);
                                // The bit is set only after the nested message has been read into
                                // the field builder without throwing.
                                this.bitField0 |= 0x1;
                            }
                            else {
                                // Any other tag goes to S(...): true continues reading, and false
                                // ends the loop as if input were done.
                                if (this.S(codedInputStream, extensionRegistryLite, b2)) {
                                    continue;
                                }
                                b = true;
                            }
                        }
                        catch (InvalidProtocolBufferException ex) {
                            // The exception from ex.i() is thrown in place of the caught one.
                            throw ex.i();
                        }
                    }
                    catch (Throwable t) {
                        // R() runs on the failure path as well as after a normal finish, before
                        // the exception propagates.
                        this.R();
                        throw t;
                    }
                }
                this.R();
            }
            catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final Message build() {
            // build runs f() and then checks c() on the result, throwing the exception from
            // AbstractMessage.Builder.A if the check fails.
            final Container buildPartial = this.f();
            if (!buildPartial.c()) {
                throw AbstractMessage.Builder.A(buildPartial);
            }
            return buildPartial;
        }

        @Override
        public final boolean c() {
            return true;
        }

        @Override
        public final Object clone() {
            // clone, q_4 and t_3 all delegate to D_2 and cast the result back to Builder.
            return (Builder) super.D_2();
        }

        @Override
        public final Message g() {
            return Container.defaultInstance;
        }

        @Override
        public final AbstractMessageLite.Builder q_4() {
            return (Builder) super.D_2();
        }

        @Override
        public final Descriptors.Descriptor r() {
            // Same descriptor set that E() and I() use for the accessor table.
            return ProtoDescriptors5.secondDescriptor;
        }

        @Override
        public final AbstractMessageLite.Builder s_3(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
            this.mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final AbstractMessage.Builder t_3() {
            return (Builder) super.D_2();
        }

        @Override
        public final AbstractMessage.Builder x_2(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
            this.mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final AbstractMessage.Builder y_2(final Message message) {
            if (message instanceof Container) {
                this.mergeFrom((Container)message);
                return this;
            }
            super.y_2(message);
            return this;
        }

        @Override
        public final void z(final UnknownFieldSet unknownFieldSet) {
            super.M(unknownFieldSet);
        }

        @Override
        public final MessageLite g_3() {
            return Container.defaultInstance;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
