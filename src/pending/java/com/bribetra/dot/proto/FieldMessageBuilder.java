/*
 * Builder for TemplateInfo with two fields. Field 1 holds a PairMessage and field 2 an int, copied
 * to version. Presence is tracked in bitField0: bit value 1 for field 1 and bit value 2 for field
 * 2. Field 1 lives in fieldMessage until a nested merge or parse needs a SingleFieldBuilderV3.
 * From then on fieldBuilder owns the value and fieldMessage is null, so every reader checks
 * fieldBuilder first. Input comes through mergeFromMessage, from another TemplateInfo, or
 * mergeFromStream, from the wire. f() assembles the result and build() adds the initialization
 * check. Most overrides just delegate and return this for chaining.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

public final class FieldMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Field 1's value while fieldBuilder is null; it may be null or PairMessage.DEFAULT_INSTANCE
     * even when bit value 1 is set.
     */
    public PairMessage fieldMessage;
    public SingleFieldBuilderV3 fieldBuilder;
    /**
     * Field 2's value; f() copies it into result.version only when bit value 2 is set.
     */
    public int count;
    public int bitField0;

    @Override
    public final GeneratedMessageV3.Builder C_3(final Descriptors.FieldDescriptor field, final Object value) {
        super.C_3(field, value);
        return this;
    }

    @Override
    public final MessageLite.Builder C0(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder D_2() {
        return (FieldMessageBuilder) super.D_2();
    }

    @Override
    public final Message.Builder G(final Descriptors.FieldDescriptor field, final Object value) {
        super.T_2(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable I() {
        GeneratedMessageV3.FieldAccessorTable table = RequestHolder.secondFieldAccessorTable;
        table.c(TemplateInfo.class, FieldMessageBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder K(final Descriptors.FieldDescriptor field, final Object value) {
        super.C_3(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder M(final UnknownFieldSet unknownFields) {
        super.M(unknownFields);
        return this;
    }

    /**
     * A TemplateInfo is merged field by field; any other Message falls back to the superclass
     * merge.
     */
    @Override
    public final Message.Builder M0(final Message other) {
        if (other instanceof TemplateInfo) {
            mergeFromMessage((TemplateInfo) other);
            return this;
        }
        super.y_2(other);
        return this;
    }

    /**
     * Replaces rather than merges the unknown fields, then calls R() as every mutating path here
     * does.
     */
    @Override
    public final Message.Builder R0(final UnknownFieldSet unknownFields) {
        this.y = unknownFields;
        R();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder T_2(final Descriptors.FieldDescriptor field, final Object value) {
        super.T_2(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder U_2(final UnknownFieldSet unknownFields) {
        this.y = unknownFields;
        R();
        return this;
    }

    public final void mergeFromMessage(final TemplateInfo other) {
        // Merging the default instance is a no-op, so there is no R() call either.
        if (other == TemplateInfo.DEFAULT_INSTANCE) {
            return;
        }
        PairMessage info = other.info;
        if (info != null) {
            // Four cases: with an existing field builder, info is passed to builder.e. Without
            // one, the stored value is simply replaced when bit value 1 is unset, the value is
            // null, or it is the default. Only a set, non-default value is combined with info.
            SingleFieldBuilderV3 builder = fieldBuilder;
            if (builder == null) {
                int bits = this.bitField0;
                if ((bits & 1) != 0) {
                    PairMessage current = fieldMessage;
                    if (current != null) {
                        PairMessage fieldValue = PairMessage.DEFAULT_INSTANCE;
                        if (current != fieldValue) {
                            // A non-default value is already set: merge through a field builder.
                            this.bitField0 = bits | 1;
                            R();
                            SingleFieldBuilderV3 currentBuilder = fieldBuilder;
                            if (currentBuilder == null) {
                                if (currentBuilder == null) {
                                    PairMessage existing = fieldMessage;
                                    if (existing != null) {
                                        fieldValue = existing;
                                    }
                                } else {
                                    fieldValue = (PairMessage) currentBuilder.d();
                                }
                                GeneratedMessageV3.BuilderParent parent = H();
                                boolean clean = this.x;
                                // From here on fieldBuilder owns the value; fieldMessage is
                                // cleared so the two are never both live.
                                fieldBuilder = new SingleFieldBuilderV3<>(fieldValue, parent, clean);
                                fieldMessage = null;
                            }
                            ((PairMessageBuilder) fieldBuilder.c()).mergeFromMessage(info);
                        } else {
                            fieldMessage = info;
                        }
                    } else {
                        fieldMessage = info;
                    }
                } else {
                    fieldMessage = info;
                }
            } else {
                builder.e(info);
            }
            // Bit value 1 is set in every branch, so field 1 counts as present after any non-null
            // info.
            this.bitField0 |= 1;
            R();
        }
        int version = other.version;
        // A version of 0 is treated as absent, so merging never resets an existing count to 0.
        if (version != 0) {
            count = version;
            this.bitField0 |= 2;
            R();
        }
        // Unknown fields are merged last, after both known fields.
        super.M(other.x);
        R();
    }

    /**
     * Starts from a result whose version is 0 and copies only fields whose presence bit is set;
     * for example, with bitField0 = 2 the result keeps info unset and takes version = count.
     */
    @Override
    public final TemplateInfo f() {
        TemplateInfo result = new TemplateInfo(this);
        result.version = 0;
        result.memoizedIsInitialized = -1;
        int bits = this.bitField0;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                SingleFieldBuilderV3 builder = fieldBuilder;
                // Takes the builder's b() result when a field builder exists, otherwise
                // fieldMessage as stored.
                result.info = builder == null ? fieldMessage : (PairMessage) builder.b();
            }
            if ((bits & 2) != 0) {
                result.version = count;
            }
        }
        O();
        return result;
    }

    /**
     * Reads tags until one is 0 or a tag that S declines. Tag 10 is field 1 as a length-delimited
     * value (1<<3 | 2), and tag 16 is field 2 as a varint (2<<3 | 0).
     */
    public final void mergeFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
        try {
            // Throws NullPointerException before any input is read if the registry is null.
            extensionRegistry.getClass();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.B();
                        if (tag != 0) {
                            if (tag == 10) {
                                // Ensures a field builder exists before the nested read, so the
                                // incoming bytes merge into any value already held instead of
                                // replacing it.
                                SingleFieldBuilderV3 builder = fieldBuilder;
                                if (builder == null) {
                                    PairMessage initial;
                                    if (builder == null) {
                                        initial = fieldMessage;
                                        if (initial == null) {
                                            initial = PairMessage.DEFAULT_INSTANCE;
                                        }
                                    } else {
                                        initial = (PairMessage) builder.d();
                                    }
                                    GeneratedMessageV3.BuilderParent parent = H();
                                    boolean clean = this.x;
                                    fieldBuilder = new SingleFieldBuilderV3<>(initial, parent, clean);
                                    fieldMessage = null;
                                }
                                input.t(fieldBuilder.c(), extensionRegistry);
                                bitField0 |= 1;
                                continue;
                            }
                            if (tag == 16) {
                                // A repeated field 2 overwrites count, so the last occurrence
                                // wins.
                                count = input.q();
                                bitField0 |= 2;
                                continue;
                            }
                            // Any other tag goes to S; a true result keeps reading, and a false
                            // result ends the loop like tag 0.
                            if (S(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.i();
                    }
                } catch (Throwable throwable) {
                    // R() still runs on failure, so fields read before the error stay in the
                    // builder and the change is signalled.
                    R();
                    throw throwable;
                }
            }
            R();
        } catch (Throwable thrown) {
            // Routes any Throwable, checked ones included, back out unchanged without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Message build() {
        TemplateInfo result = f();
        // f() has already run, so a failed check here still leaves the builder's state consumed by
        // f().
        if (!result.c()) {
            throw AbstractMessage.Builder.A(result);
        }
        return result;
    }

    @Override
    public final boolean c() {
        // No required fields are checked, so the builder always reports itself initialized.
        return true;
    }

    @Override
    public final Object clone() {
        // The clone variants all use the superclass copy and narrow the result to this builder
        // type.
        return (FieldMessageBuilder) super.D_2();
    }

    @Override
    public final Message g() {
        return TemplateInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessageLite.Builder q_4() {
        return (FieldMessageBuilder) super.D_2();
    }

    @Override
    public final Descriptors.Descriptor r() {
        // Must describe the same message type as the accessor table returned by I().
        return RequestHolder.secondDescriptor;
    }

    @Override
    public final AbstractMessageLite.Builder s_3(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder t_3() {
        return (FieldMessageBuilder) super.D_2();
    }

    @Override
    public final AbstractMessage.Builder x_2(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder y_2(final Message other) {
        if (other instanceof TemplateInfo) {
            mergeFromMessage((TemplateInfo) other);
            return this;
        }
        super.y_2(other);
        return this;
    }

    @Override
    public final void z(final UnknownFieldSet unknownFields) {
        super.M(unknownFields);
    }

    @Override
    public final MessageLite g_3() {
        return TemplateInfo.DEFAULT_INSTANCE;
    }

    /**
     * Ties the builder to a parent so that changes made here can be reported to it.
     */
    public FieldMessageBuilder(final GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
