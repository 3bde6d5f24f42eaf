/*
 * Builds a protobuf file descriptor once, when the class loads, from a single serialized
 * descriptor string that has no dependencies. It keeps the first message type of that file and
 * wraps it in a reflection field-accessor table. Both results are static finals that other code
 * reads directly, and nothing here changes them after initialization. The descriptor bytes are
 * computed as a parsed base plus constants and then decoded to a String, because the protobuf
 * runtime takes the descriptor in that form.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

/**
 * Holds only static state filled by the static initializer, and being abstract it is never
 * instantiated directly.
 */
public abstract class ProtoDescriptorsExtra {

    /**
     * First message type declared in the built file; get(0) throws if the file declares no message
     * types, which at class load would surface as ExceptionInInitializerError.
     */
    public static final Descriptors.Descriptor messageDescriptor;
    /**
     * Pairs messageDescriptor with one camel-case name per field; in protobuf this constructor
     * does not bind message or builder classes, which happens later through the table's
     * initialization call.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // The descriptor data is stored as byte offsets from a shared base value.
        int offset = Integer.parseInt("-127");
        // Each local is the base plus a constant, narrowed to byte; the cast keeps only the low
        // eight bits, so sums outside -128..127 wrap instead of failing.
        byte b1 = (byte) (offset + 137);
        byte b2 = (byte) (offset + 170);
        byte b3 = (byte) (offset + 226);
        byte b4 = (byte) (offset + 238);
        byte b5 = (byte) (offset + 236);
        byte b6 = (byte) (offset + 174);
        byte b7 = (byte) (offset + 232);
        byte b8 = (byte) (offset + 237);
        byte b9 = (byte) (offset + 245);
        byte b10 = (byte) (offset + 224);
        byte b11 = (byte) (offset + 243);
        byte b12 = (byte) (offset + 241);
        byte b13 = (byte) (offset + 242);
        byte b14 = (byte) (offset + 227);
        byte b15 = (byte) (offset + 228);
        byte b16 = (byte) (offset + 235);
        byte b17 = (byte) (offset + 249);
        byte b18 = (byte) (offset + 173);
        byte b19 = (byte) (offset + 239);
        byte b20 = (byte) (offset + 145);
        byte b21 = (byte) (offset + 130);
        byte b22 = (byte) (offset + 140);
        byte b23 = (byte) (offset + 132);
        byte b24 = (byte) (offset + 151);
        byte b25 = (byte) (offset + 128);
        byte b26 = (byte) (offset + 159);
        byte b27 = (byte) (offset + 167);
        byte b28 = (byte) (offset + 139);
        byte b29 = (byte) (offset + 129);
        byte b30 = (byte) (offset + 225);
        byte b31 = (byte) (offset + 193);
        byte b32 = (byte) (offset + 207);
        // Many bytes repeat, so the locals are reused and only one-off values are computed inline;
        // StringsKt.decodeToString decodes as UTF-8 and the empty FileDescriptor array means no
        // imports are resolved, so a malformed or importing descriptor throws here during class
        // initialization.
        messageDescriptor = (Descriptors.Descriptor) Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringsKt.decodeToString(new byte[]{b1, b2, b3, b4,
                b5, b6, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15, b12, b7, b10,
                b16, b7, b17, b10, b11, b7, b4, b8, b6, b14, b4, b11, b18, b19, b12, b4, b11, b4, b20, b21, b14, b4,
                b11, (byte) (offset + 161), (byte) (offset + 201), b1, (byte) (offset + 134),
                (byte) (offset + 194), b4, b8, b11, b15, b8, b11, b20, b22, b1, b23, b11, b4, (byte) (offset + 234),
                b15, b8, b24, b25, b26, b25, b27, b28, b20, b1, b1, b29, b7, b9, b24, b29, b26, b25, b27, b28, b20,
                (byte) (offset + 148), b1, b22, b13, b3, (byte) (offset + 231), b15, b5, b10,
                (byte) (offset + 213), b15, b12, b13, b7, b4, b8, b24, b21, b26, b25, b27, b23, b20, b22, b1, b23,
                b30, (byte) (offset + 248), b11, b15, b13, b24, (byte) (offset + 131), b26, b25, b27, b28, b31,
                (byte) (offset + 175), b1, (byte) (offset + 160), b3, b4, b5, b18, b7, b8, b8, b4, b9, b10, b11,
                b12, b7, b3, b13, b18, b14, b4, b11, b18, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7, b4, b8,
                b31, (byte) (offset + 136), (byte) (offset + 195), b4, b11, b32, b12, b4, b11, b4, b13, b32, b25,
                b30, (byte) (offset + 133), b19, b12, b4, b11, b4, (byte) (offset + 178)})},
                new Descriptors.FileDescriptor[0]).getMessageTypes().get(0);
        int offset1 = Integer.parseInt("16");
        // The table expects exactly one name per field of the message, in declaration order, so
        // the array length must match the descriptor's field count.
        String[] names = new String[4];
        names[0] = StringsKt.decodeToString(new byte[]{});
        int offset2 = Integer.parseInt("24");
        names[1] = StringsKt.decodeToString(new byte[]{(byte) (offset2 + 49), (byte) (offset2 + 94)});
        int offset3 = Integer.parseInt("76");
        byte b33 = (byte) (offset3 + 25);
        names[2] = StringsKt.decodeToString(new byte[]{});
        int offset4 = Integer.parseInt("-123");
        names[3] = StringsKt.decodeToString(new byte[]{});
        // Any mismatch between names and the descriptor's fields shows up when the table's
        // accessors are initialized, not at this construction.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, names);
    }
}
