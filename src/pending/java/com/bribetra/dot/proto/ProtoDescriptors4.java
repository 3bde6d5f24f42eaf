/*
 * Builds, once during class initialization, the protobuf descriptors for one .proto file: a
 * FileDescriptor from one serialized descriptor string, the first message type in it, and a
 * reflection accessor table for that type. Each string is put together from a byte array whose
 * entries are a parsed integer plus fixed offsets, narrowed to byte and then decoded by Kotlin's
 * decodeToString. The file descriptor depends on ProtoDescriptors.fileDescriptor and
 * ProtoDescriptorsA.fileDescriptor; reading those fields initializes those classes first, so their
 * descriptors exist before this one is linked.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

/**
 * Abstract, so it cannot be instantiated itself; it only holds static descriptor fields.
 */
public abstract class ProtoDescriptors4 {
    public static final Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor of the first top-level message type declared in fileDescriptor.
     */
    public static final Descriptors.Descriptor messageDescriptor;
    /**
     * Reflection table for messageDescriptor, built from the name list assembled below.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // Each byte below is this base plus a constant offset, cast to byte; the cast keeps only
        // the low eight bits, so a sum outside -128..127 would wrap.
        int parseInt = Integer.parseInt("-75");
        byte b1 = (byte) (parseInt + 85);
        byte b2 = (byte) (parseInt + 128);
        byte b3 = (byte) (parseInt + 174);
        byte b4 = (byte) (parseInt + 186);
        byte b5 = (byte) (parseInt + 184);
        byte b6 = (byte) (parseInt + 122);
        byte b7 = (byte) (parseInt + 180);
        byte b8 = (byte) (parseInt + 185);
        byte b9 = (byte) (parseInt + 193);
        byte b10 = (byte) (parseInt + 172);
        byte b11 = (byte) (parseInt + 191);
        byte b12 = (byte) (parseInt + 189);
        byte b13 = (byte) (parseInt + 190);
        byte b14 = (byte) (parseInt + 175);
        byte b15 = (byte) (parseInt + 176);
        byte b16 = (byte) (parseInt + 183);
        byte b17 = (byte) (parseInt + 197);
        byte b18 = (byte) (parseInt + 121);
        byte b19 = (byte) (parseInt + 187);
        byte b20 = (byte) (parseInt + 93);
        byte b21 = (byte) (parseInt + 78);
        byte b22 = (byte) (parseInt + 101);
        byte b23 = (byte) (parseInt + 120);
        byte b24 = (byte) (parseInt + 196);
        byte b25 = (byte) (parseInt + 123);
        byte b26 = (byte) (parseInt + 109);
        byte b27 = (byte) (parseInt + 13);
        byte b28 = (byte) (parseInt + 10);
        byte b29 = (byte) (parseInt + 76);
        byte b30 = (byte) (parseInt + 95);
        byte b31 = (byte) (parseInt + 158);
        byte b32 = (byte) (parseInt + 151);
        byte b33 = (byte) (parseInt + 142);
        byte b34 = (byte) (parseInt + 192);
        byte b35 = (byte) (parseInt + 144);
        byte b36 = (byte) (parseInt + 195);
        byte b37 = (byte) (parseInt + 145);
        byte b38 = (byte) (parseInt + 148);
        byte b39 = (byte) (parseInt + 178);
        byte b40 = (byte) (parseInt + 99);
        byte b41 = (byte) (parseInt + 107);
        byte b42 = (byte) (parseInt + 115);
        byte b43 = (byte) (parseInt + 86);
        byte b44 = (byte) (parseInt + 125);
        byte b45 = (byte) (parseInt + 83);
        byte b46 = (byte) (parseInt + 141);
        byte b47 = (byte) (parseInt + 81);
        byte b48 = (byte) (parseInt + 155);
        // internalBuildGeneratedFileFrom joins the strings, turns each char back into one byte,
        // parses the result as a serialized FileDescriptorProto and links it against the listed
        // dependencies. If the table is malformed or a dependency does not fit, it throws, and the
        // throw fails this class's initialization, so every later use of the class fails too.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringsKt.decodeToString(new byte[]{b1, b2, b3, b4, b5, b6, b7, b8, b8, b4, b9,
                b10, b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7,
                b4, b8, b6, b13, b5, b7, b16, b15, b16, b7, b9, b15, b8, b15, b13, b13, b18, b19, b12, b4, b11, b4, b20,
                b21, b14, b4, b11, b22, b23, b3, b4, b5, b6, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b6, b14,
                b4, b11, b6, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7, b4, b8, b6, b11, b24, b19, b15, b13,
                b18, b19, b12, b4, b11, b4, b22, b25, b3, b4, b5, b6, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13,
                b6, b14, b4, b11, b6, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7, b4, b8, b6, b5, b15, b11, b10,
                b14, b10, b11, b10, b18, b19, b12, b4, b11, b4, b26, b27, b28, b29, b1, b30, b31, b5, b7, b16, b15, b32,
                b7, b9, b15, b8, b15, b13, b13, b33, b4, b8, b11, b15, b8, b11, b20, b18, b1, b22, b8, b15, b34, b11,
                b12, b10, b16, b35, b36, b19, b12, b15, b13, b13, b7, b4, b8, b37, b10, b3, b15, b38, b5, b10, b39, b15,
                b40, b29, b41, b29, b42, b43, b44, b1, b18, b14, b4, b11, b18, b38, b5, b10, b39, b15, b20,
                (byte) (parseInt + 119), b1, b40, b13, b5, b7, b16, b15, b35, b36, b19, b12, b15, b13, b13, b7, b4, b8,
                b37, b10, b3, b15, b38, b5, b10, b39, b15, b40, (byte) (parseInt + 77), b41, b29, b42, b43, b44, b1,
                b18, b14, b4, b11, b18, b38, b5, b10, b39, b15, b20, (byte) (parseInt + 105), b1,
                (byte) (parseInt + 80), b9, b7, b14, b15, b4, b40, (byte) (parseInt + 79), b41, b29, b42, b43, b44, b1,
                b18, b14, b4, b11, b18, (byte) (parseInt + 161), b7, b14, b15, b4, (byte) (parseInt + 147),
                (byte) (parseInt + 75), b27, (byte) (parseInt - 45), b29, b29, b20, (byte) (parseInt + 106), b1, b45,
                b5, b15, b11, b10, b14, b10, b11, b10, b40, b21, b41, b29, b42, b43, b44, (byte) (parseInt + 88), b18,
                b14, b4, b11, b18, (byte) (parseInt + 152), b15, b11, b10, b14, b10, b11, b10, b46, b45, b1, b47,
                (byte) (parseInt + 170), b9, b7, b14, b15, b4, b46, (byte) (parseInt + 133), b1,
                (byte) (parseInt + 108), b3, b4, b5, b18, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b18, b14, b4,
                b11, b18, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7, b4, b8, b46, (byte) (parseInt + 94), b31,
                b5, b7, b16, b15, b32, b7, b9, b15, b8, b15, b13, b13, b48, b12, b4, b11, b4, b13, b48, b29,
                (byte) (parseInt + 173), b47, b19, b12, b4, b11, b4, (byte) (parseInt + 126)})},
                new Descriptors.FileDescriptor[]{ProtoDescriptors.fileDescriptor, ProtoDescriptorsA.fileDescriptor});
        // getMessageTypes() lists the top-level messages in declaration order; get(0) throws
        // IndexOutOfBoundsException if the file declares none.
        messageDescriptor = (Descriptors.Descriptor) fileDescriptor.getMessageTypes().get(0);
        // The names array uses the same byte pattern, with its own base for each entry.
        int parseInt1 = Integer.parseInt("-19");
        byte b49 = (byte) (parseInt1 + 120);
        byte b50 = (byte) (parseInt1 + 133);
        byte b51 = (byte) (parseInt1 + 116);
        byte b52 = (byte) (parseInt1 + 134);
        // FieldAccessorTable expects one camel-case name for each field and then each oneof of
        // messageDescriptor, in declaration order, so the array length has to match that count.
        String[] names = new String[5];
        names[0] = StringsKt.decodeToString(new byte[]{(byte) (parseInt1 + 97), b49, (byte) (parseInt1 + 136), (byte) (parseInt1 + 135),
                b50, b51, (byte) (parseInt1 + 127), (byte) (parseInt1 + 88), (byte) (parseInt1 + 139),
                (byte) (parseInt1 + 131), b50, b49, b52, b52, (byte) (parseInt1 + 124), (byte) (parseInt1 + 130),
                (byte) (parseInt1 + 129), (byte) (parseInt1 + 89), b51, (byte) (parseInt1 + 118), b49,
                (byte) (parseInt1 + 92), (byte) (parseInt1 + 128), b51, (byte) (parseInt1 + 122), b49});
        // Each entry has its own base and its own shared bytes; only the resulting bytes reach the
        // string.
        int parseInt2 = Integer.parseInt("0");
        byte b53 = (byte) (parseInt2 + 109);
        byte b54 = (byte) (parseInt2 + 105);
        byte b55 = (byte) (parseInt2 + 101);
        byte b56 = (byte) (parseInt2 + 115);
        byte b57 = (byte) (parseInt2 + 97);
        names[1] = StringsKt.decodeToString(new byte[]{(byte) (parseInt2 + 83), b53, b54, (byte) (parseInt2 + 108), b55,
                (byte) (parseInt2 + 69), (byte) (parseInt2 + 120), (byte) (parseInt2 + 112), (byte) (parseInt2 + 114),
                b55, b56, b56, b54, (byte) (parseInt2 + 111), (byte) (parseInt2 + 110), (byte) (parseInt2 + 70), b57,
                (byte) (parseInt2 + 99), b55, (byte) (parseInt2 + 73), b53, b57, (byte) (parseInt2 + 103), b55});
        int parseInt3 = Integer.parseInt("69");
        names[2] = StringsKt.decodeToString(new byte[]{});
        int parseInt4 = Integer.parseInt("-85");
        byte b58 = (byte) (parseInt4 + 201);
        byte b59 = (byte) (parseInt4 + 182);
        names[3] = StringsKt.decodeToString(new byte[]{(byte) (parseInt4 + 162), (byte) (parseInt4 + 186), b58, b59,
                (byte) (parseInt4 + 185), b59, b58, b59});
        int parseInt5 = Integer.parseInt("-103");
        names[4] = StringsKt.decodeToString(new byte[]{});
        // The library builds the accessors lazily, not in this constructor, so a name that does
        // not match the generated methods shows up on first reflective use and not during class
        // initialization.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, names);
    }
}
