/*
 * Builds Attribute protobuf messages: fields are set by merging another Attribute, by parsing
 * wire-format bytes from a CodedInputStream, or through the descriptor-based setters inherited
 * from GeneratedMessageV3.Builder, and f() turns the collected state into a new Attribute. The
 * bits in bitField record which of type, name and description were set, so f() copies only those.
 * The nested ConfigMessage, present when oneofCase is 3, lives either in the nested field or, once
 * getNestedFieldBuilder() has been called, inside nestedFieldBuilder, and the merge, build and
 * parse paths each check which holder is active. The C0, s_3 and x_2 parse entry points all call
 * mergeFromStream.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import kotlin.text.StringsKt;

public final class ProtoMessageBuilder extends GeneratedMessageV3.Builder implements HeaderOrBuilder {
    /**
     * Presence bits for the builder: 1 marks type, 2 marks name and 4 marks description. mergeFrom
     * and mergeFromStream set them, and f() reads them to decide what to copy.
     */
    public int bitField;
    /**
     * 3 means the nested ConfigMessage is selected; 0 means no case is selected.
     */
    public int oneofCase;
    /**
     * Holds the nested ConfigMessage only while nestedFieldBuilder is null;
     * getNestedFieldBuilder() moves the value into the builder and clears this field.
     */
    public ConfigMessage nested;
    public int type;
    public String name;
    public String description;
    /**
     * Created lazily by getNestedFieldBuilder(); once it is non-null it owns the nested value, and
     * f() reads from it.
     */
    public SingleFieldBuilderV3 nestedFieldBuilder;

    /**
     * Starts with no oneof case and type 0, and assigns name and description so they are not null,
     * unlike the constructor that takes a parent.
     */
    public ProtoMessageBuilder() {
        super(null);
        this.oneofCase = 0;
        this.type = 0;
        Integer.parseInt("90");
        this.name = StringsKt.decodeToString(new byte[]{});
        Integer.parseInt("-48");
        this.description = StringsKt.decodeToString(new byte[]{});
    }

    @Override
    public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor field, Object value) {
        super.C_3(field, value);
        return this;
    }

    @Override
    public final MessageLite.Builder C0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder D_2() {
        // Copies through the superclass and narrows the result to this builder type; clone, q_4
        // and t_3 return the same.
        return (ProtoMessageBuilder) super.D_2();
    }

    @Override
    public final Message.Builder G(Descriptors.FieldDescriptor field, Object value) {
        // Delegates to the superclass T_2, as T_2 below does, whereas K delegates to C_3.
        super.T_2(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable I() {
        // Registers Attribute and this builder class on the shared table on every call, then
        // returns that shared table.
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = ProtoDescriptorsA.fieldAccessorTable;
        fieldAccessorTable.c(Attribute.class, ProtoMessageBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final Message.Builder K(Descriptors.FieldDescriptor field, Object value) {
        super.C_3(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder M(UnknownFieldSet unknownFields) {
        super.M(unknownFields);
        return this;
    }

    @Override
    public final Message.Builder M0(Message input) {
        // An Attribute goes through the typed field-by-field mergeFrom; any other message takes
        // the superclass y_2 path.
        if (input instanceof Attribute) {
            this.mergeFrom((Attribute) input);
            return this;
        }
        super.y_2(input);
        return this;
    }

    @Override
    public final Message.Builder R0(UnknownFieldSet unknownFields) {
        // Replaces the inherited unknown-field set outright, whereas M hands the set to the
        // superclass; U_2 does the same as this method.
        this.y = unknownFields;
        this.R();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor field, Object value) {
        super.T_2(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownFields) {
        this.y = unknownFields;
        this.R();
        return this;
    }

    /**
     * Merging the default instance changes nothing. Otherwise type is copied only when non-zero,
     * name only when other's presence bit 1 is set, and description only when non-empty, and each
     * copy sets its bitField bit.
     */
    public final void mergeFrom(Attribute other) {
        if (other == Attribute.DEFAULT_INSTANCE) {
            return;
        }
        int otherType = other.type;
        if (otherType != 0) {
            this.type = otherType;
            this.bitField |= 1;
            this.R();
        }
        if ((other.presenceBits & 1) != 0) {
            this.name = other.name;
            this.bitField |= 2;
            this.R();
        }
        String otherDescription = other.description;
        if (otherDescription == null) {
            otherDescription = ((ByteString) (Object) otherDescription).z();
            other.description = otherDescription;
        }
        if (!otherDescription.isEmpty()) {
            this.description = other.description;
            this.bitField |= 4;
            this.R();
        }
        int otherNestedCase = other.nestedCase;
        DefaultValues nestedCase;
        // Maps other's oneof case number to an enum constant: 0 becomes NOT_SET and 3 becomes
        // CONFIG_MESSAGE.
        if (otherNestedCase != 0) {
            if (otherNestedCase != 3) {
                nestedCase = null;
            } else {
                nestedCase = DefaultValues.CONFIG_MESSAGE;
            }
        } else {
            nestedCase = DefaultValues.NOT_SET;
        }
        // The branch for the constant with ordinal 0 merges the nested ConfigMessage, and uses the
        // default instance as the value when other's case is not 3.
        if (nestedCase.ordinal() == 0) {
            ConfigMessage value;
            if (other.nestedCase == 3) {
                value = (ConfigMessage) other.nested;
            } else {
                value = ConfigMessage.DEFAULT_INSTANCE;
            }
            SingleFieldBuilderV3 fieldBuilder = this.nestedFieldBuilder;
            if (fieldBuilder == null) {
                // With no field builder, a non-default ConfigMessage already held under case 3 is
                // combined through a RecordBuilder, merging the current value first and then the
                // incoming one; in every other case the incoming value replaces nested.
                if (this.oneofCase == 3) {
                    ConfigMessage current = this.nested;
                    ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
                    if (current != defaultInstance) {
                        RecordBuilder merged = defaultInstance.a();
                        merged.mergeFrom(current);
                        merged.mergeFrom(value);
                        this.nested = merged.f();
                    } else {
                        this.nested = value;
                    }
                } else {
                    this.nested = value;
                }
                this.R();
            } else if (this.oneofCase == 3) {
                fieldBuilder.e(value);
            } else {
                fieldBuilder.g(value);
            }
            this.oneofCase = 3;
        }
        // Other's unknown fields are handed to the superclass M after the known fields.
        super.M(other.x);
        this.R();
    }

    /**
     * Builds a new Attribute from this builder without an initialization check; build() adds that
     * check.
     */
    @Override
    public final Attribute f() {
        Attribute result = new Attribute(this);
        int to_bitField = 0;
        // Reset the result's fields before copying, so builder fields that were never set leave
        // the result at these starting values.
        result.nestedCase = 0;
        result.type = 0;
        Integer.parseInt("20");
        result.name = StringsKt.decodeToString(new byte[]{});
        Integer.parseInt("82");
        result.description = StringsKt.decodeToString(new byte[]{});
        result.memoizedIsInitialized = -1;
        // Only flagged fields are copied. Builder bit 2 (name) becomes presence bit 1 in the
        // result, while type and description get no presence bit. For example, bitField 6 copies
        // name and description and ORs 1 into presenceBits, and type stays 0.
        int from_bitField_ = this.bitField;
        if (from_bitField_ != 0) {
            if ((from_bitField_ & 1) != 0) {
                result.type = this.type;
            }

            if ((from_bitField_ & 2) != 0) {
                result.name = this.name;
                to_bitField = 1;
            }

            if ((from_bitField_ & 4) != 0) {
                result.description = this.description;
            }

            result.presenceBits = to_bitField | result.presenceBits;
        }

        // The oneof case and the nested reference are always copied; under case 3 a live field
        // builder replaces nested with the value from its b().
        int nestedCase = result.nestedCase = this.oneofCase;
        result.nested = this.nested;
        if (nestedCase == 3) {
            SingleFieldBuilderV3 fieldBuilder = this.nestedFieldBuilder;
            if (fieldBuilder != null) {
                result.nested = fieldBuilder.b();
            }
        }

        this.O();
        return result;
    }

    /**
     * Makes the field builder the owner of the nested value. It seeds the builder from nested, or
     * from the default instance when case 3 is not active, clears nested and forces case 3, so
     * calling it selects the oneof even if nothing is written.
     */
    public final SingleFieldBuilderV3 getNestedFieldBuilder() {
        if (this.nestedFieldBuilder == null) {
            if (this.oneofCase != 3) {
                this.nested = ConfigMessage.DEFAULT_INSTANCE;
            }
            this.nestedFieldBuilder = new SingleFieldBuilderV3<>(this.nested, H(), x);
            this.nested = null;
        }
        this.oneofCase = 3;
        this.R();
        return this.nestedFieldBuilder;
    }

    /**
     * Reads tags until it gets tag 0 or S declines a tag. Tags follow the protobuf wire format,
     * field number times 8 plus wire type: 8 is field 1 as a varint (type), 26 is field 3
     * length-delimited (nested), and 42 and 50 are fields 5 and 6 length-delimited (name,
     * description).
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // null check on the registry
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the checked catch below compile
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.B();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.type = input.l();
                                this.bitField |= 1;
                                continue;
                            }
                            if (tag == 26) {
                                // Parses straight into the field builder, which
                                // getNestedFieldBuilder() creates and seeds if needed.
                                input.t(getNestedFieldBuilder().c(), extensionRegistry);
                                this.oneofCase = 3;
                                continue;
                            }
                            if (tag == 42) {
                                this.name = input.A();
                                this.bitField |= 2;
                                continue;
                            }
                            if (tag == 50) {
                                this.description = input.A();
                                this.bitField |= 4;
                                continue;
                            }
                            // Any other tag goes to the superclass S; a false result ends the loop
                            // as tag 0 does.
                            if (this.S(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are rethrown as the exception that e.i() returns.
                        throw e.i();
                    }
                } catch (Throwable e) {
                    // R() runs on the failure path as well as after a normal end, and fields
                    // assigned before the error stay set on the builder.
                    this.R();
                    throw e;
                }
            }
            this.R();
        } catch (Throwable thrown) {
            // Every throwable passes through sneakyThrow, so checked exceptions leave without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Message build() {
        // Rejects the result by throwing what AbstractMessage.Builder.A returns when the result's
        // c() is false.
        Attribute result = this.f();
        if (!result.c()) {
            throw AbstractMessage.Builder.A(result);
        }
        return result;
    }

    @Override
    public final boolean c() {
        // The builder reports itself initialized in every case.
        return true;
    }

    @Override
    public final Object clone() {
        return (ProtoMessageBuilder) super.D_2();
    }

    @Override
    public final Message g() {
        // g and g_3 both return the Attribute default instance.
        return Attribute.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessageLite.Builder q_4() {
        return (ProtoMessageBuilder) super.D_2();
    }

    @Override
    public final Descriptors.Descriptor r() {
        return ProtoDescriptorsA.descriptor;
    }

    @Override
    public final AbstractMessageLite.Builder s_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder t_3() {
        return (ProtoMessageBuilder) super.D_2();
    }

    @Override
    public final AbstractMessage.Builder x_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder y_2(Message input) {
        // Uses the same dispatch as M0.
        if (input instanceof Attribute) {
            this.mergeFrom((Attribute) input);
            return this;
        }
        super.y_2(input);
        return this;
    }

    @Override
    public final void z(UnknownFieldSet unknownFields) {
        // Passes the set to the superclass M and, unlike M, returns nothing.
        super.M(unknownFields);
    }

    @Override
    public final MessageLite g_3() {
        return Attribute.DEFAULT_INSTANCE;
    }

    /**
     * Leaves every field at its Java default, so name and description start as null here.
     */
    public ProtoMessageBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
