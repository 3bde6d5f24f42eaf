/*
 * Defines a protobuf message with an integer enum field 1 (type), a one-of slot whose only case is
 * a ConfigMessage at field 3, a string at field 5 that is sent only when bit 1 of presenceBits is
 * set, and a string at field 6. Serialization through m(), size through d() and hashCode() all
 * visit the fields in the same order (1, 3, 5, 6) and then the unknown-field set x. d() caches its
 * result in w and hashCode() caches in v_2. The shared DEFAULT_INSTANCE backs the
 * default-returning accessors, and a() converts a message back into an AttributeBuilder.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import kotlin.text.StringsKt;

/**
 * Message class whose field reads and writes follow the same presence rules everywhere, so equals,
 * size and encoding agree on which fields count.
 */
public final class Attribute extends GeneratedMessageV3 implements AttributeOrBuilder {
    /**
     * Shared empty message returned by g() and g_3(). a() checks it by identity so it can skip
     * merging.
     */
    public static final Attribute DEFAULT_INSTANCE;
    public static final AttributeParser PARSER;
    /**
     * Holds a ConfigMessage only while nestedCase is 3. Every read in this class casts it under
     * that check.
     */
    public AbstractMessage nested;
    public int type;
    public volatile String name;
    public volatile String description;
    /**
     * Tri-state cache for c(): -1 means not yet checked, 1 means initialized, 0 means not
     * initialized.
     */
    public byte initialized;
    /**
     * Bit 1 records that name was explicitly set, so field 5 is written even when its value
     * matches the default.
     */
    public int presenceBits;
    /**
     * One-of discriminator: 0 means no nested value, and 3 (the field number) means nested holds a
     * ConfigMessage.
     */
    public int nestedCase;

    static {
        // Builds the default instance with no one-of case, type 0, and initialized left at -1 so
        // that c() computes on first use.
        Attribute attribute = new Attribute();
        attribute.nestedCase = 0;
        attribute.type = 0;
        Integer.parseInt("59");
        attribute.name = StringsKt.decodeToString(new byte[0]);
        Integer.parseInt("-104");
        attribute.description = StringsKt.decodeToString(new byte[0]);
        attribute.initialized = -1;
        attribute.type = 0;
        Integer.parseInt("125");
        attribute.name = StringsKt.decodeToString(new byte[0]);
        Integer.parseInt("-36");
        attribute.description = StringsKt.decodeToString(new byte[0]);
        DEFAULT_INSTANCE = attribute;
        PARSER = new AttributeParser();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        // The accessor table is shared across instances. It is given the message and builder
        // classes before it is returned for reflective field access.
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors3.attributeAccessorTable;
        table.c(Attribute.class, AttributeBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder tied to a parent builder and clears its one-of case and type so it
        // starts from the default state.
        AttributeBuilder builder = new AttributeBuilder(parent);
        builder.nestedCase = 0;
        builder.type = 0;
        Integer.parseInt("-117");
        builder.name = StringsKt.decodeToString(new byte[0]);
        Integer.parseInt("87");
        builder.description = StringsKt.decodeToString(new byte[0]);
        return builder;
    }

    @Override
    public final AttributeBuilder a() {
        // The default instance carries nothing to copy, so a fresh builder is equivalent and skips
        // the merge.
        if (this == DEFAULT_INSTANCE) {
            return new AttributeBuilder();
        }
        AttributeBuilder builder = new AttributeBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final boolean c() {
        // No field is required, so the first call moves -1 to 1 and every later call returns the
        // cached true.
        byte isInitialized = initialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        initialized = 1;
        return true;
    }

    @Override
    public final int d() {
        // -1 in w means the size has not been computed yet. Any other value is reused.
        int size = this.w;
        if (size != -1) {
            return size;
        }
        int serializedSize;
        // Field 1 is counted only when type differs from UNSPECIFIED's number. For example, a
        // message with that type, no name, no config and a description for which H holds has size
        // x.d().
        if (type != AttributeType.UNSPECIFIED.h()) {
            serializedSize = CodedOutputStream.Z(1, type);
        } else {
            serializedSize = 0;
        }
        if (nestedCase == 3) {
            serializedSize += CodedOutputStream.h0(3, (ConfigMessage) nested);
        }
        // Name uses the presence bit rather than a value check, so a set name with a default value
        // still adds bytes.
        if ((presenceBits & 1) != 0) {
            serializedSize += GeneratedMessageV3.z(5, name);
        }
        int total = !GeneratedMessageV3.H(description) ? serializedSize + GeneratedMessageV3.z(6, description) : serializedSize;
        // Adds the unknown fields' size and stores the total so later calls return early.
        return this.w = x.d() + total;
    }

    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in the order type, name presence and value, description, one-of
        // case, config, and then unknown fields. Any mismatch drops to the false at the end.
        if (obj != this) {
            if (!(obj instanceof Attribute)) {
                return super.equals(obj);
            }
            Attribute that = (Attribute) obj;
            if (type == that.type) {
                int hasName = presenceBits & 1;
                // Both sides must agree on whether name was set before their values are compared.
                // A set name never equals an unset one.
                if ((hasName != 0 ? 1 : 0) == ((that.presenceBits & 1) != 0 ? 1 : 0)) {
                    if (hasName != 0) {
                        String lhs = name;
                        if (lhs == null) {
                            lhs = ((ByteString) (Object) lhs).z();
                            name = lhs;
                        }
                        String rhs = that.name;
                        if (rhs == null) {
                            rhs = ((ByteString) (Object) rhs).z();
                            that.name = rhs;
                        }
                        if (!lhs.equals(rhs)) {
                            return false;
                        }
                    }
                    String lhs = description;
                    if (lhs == null) {
                        lhs = ((ByteString) (Object) lhs).z();
                        description = lhs;
                    }
                    String rhs = that.description;
                    if (rhs == null) {
                        rhs = ((ByteString) (Object) rhs).z();
                        that.description = rhs;
                    }
                    if (lhs.equals(rhs)) {
                        int thisCase = this.nestedCase;
                        NestedCase thatNestedCase = null;
                        NestedCase thisNestedCase;
                        if (thisCase != 0) {
                            if (thisCase != 3) {
                                NestedCase config = NestedCase.CONFIG;
                                thisNestedCase = null;
                            } else {
                                thisNestedCase = NestedCase.CONFIG;
                            }
                        } else {
                            thisNestedCase = NestedCase.NESTED_NOT_SET;
                        }
                        int otherCase = that.nestedCase;
                        if (otherCase != 0) {
                            if (otherCase == 3) {
                                thatNestedCase = NestedCase.CONFIG;
                            }
                        } else {
                            thatNestedCase = NestedCase.NESTED_NOT_SET;
                        }
                        // The config messages are compared only when both cases match. If the case
                        // is not 3, that operand is skipped and only the unknown fields decide.
                        if (thisNestedCase.equals(thatNestedCase)) {
                            int currentCase = this.nestedCase;
                            if ((currentCase != 3 || (currentCase == 3 ? (ConfigMessage) nested : ConfigMessage.DEFAULT_INSTANCE).equals(that.nestedCase == 3 ? (ConfigMessage) that.nested : ConfigMessage.DEFAULT_INSTANCE))
                                    && x.equals(that.x)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed. A hash that truly works out to 0 is recomputed on every call.
        int hashCode = this.v_2;
        if (hashCode != 0) {
            return hashCode;
        }
        int result = androidx.versionedparcelable.a_2.e(ProtoDescriptors3.attributeDescriptor, 779, 37, 1, 53) + type;
        if ((presenceBits & 1) != 0) {
            // Each value is preceded by its field number mixed in, so equal strings in fields 5
            // and 6 contribute differently.
            int combined = HashUtils.combineHashes(result, 5);
            String value = name;
            if (value == null) {
                value = ((ByteString) (Object) value).z();
                name = value;
            }
            result = combined + value.hashCode();
        }
        int combined = HashUtils.combineHashes(result, 6);
        String value = description;
        if (value == null) {
            value = ((ByteString) (Object) value).z();
            description = value;
        }
        int withDescription = value.hashCode() + combined;
        int currentCase = this.nestedCase;
        // The config hash is folded in only for case 3, and the running value is multiplied by 29
        // before the unknown fields are added.
        int withNested = (currentCase == 3 ? HashUtils.combineHashes(withDescription, 3) + (currentCase == 3 ? (ConfigMessage) nested : ConfigMessage.DEFAULT_INSTANCE).hashCode() : withDescription) * 29;
        return this.v_2 = x.hashCode() + withNested;
    }

    @Override
    public final void m(CodedOutputStream stream) {
        // Uses the same conditions as d(), so the bytes written match the cached size.
        if (type != AttributeType.UNSPECIFIED.h()) {
            stream.h(1, type);
        }
        if (nestedCase == 3) {
            stream.y0(3, (ConfigMessage) nested);
        }
        if ((presenceBits & 1) != 0) {
            GeneratedMessageV3.M(stream, 5, name);
        }
        if (!GeneratedMessageV3.H(description)) {
            GeneratedMessageV3.M(stream, 6, description);
        }
        // Unknown fields are written last, after all known fields.
        x.m(stream);
    }

    @Override
    public final UnknownFieldSet n() {
        return x;
    }

    @Override
    public final Parser o() {
        return PARSER;
    }

    @Override
    public final MessageLite g_3() {
        return DEFAULT_INSTANCE;
    }

    public Attribute() {}

    /**
     * Used by the builder's build path to create a message from builder state.
     */
    public Attribute(GeneratedMessageV3.Builder builder) {
        super(builder);
    }
}
