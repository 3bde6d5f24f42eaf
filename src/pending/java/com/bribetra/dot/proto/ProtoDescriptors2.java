/*
 * Builds, once at class load, a protobuf file descriptor from one serialized descriptor string.
 * Its imports are resolved against ProtoDescriptors.fileDescriptor and
 * ProtoDescriptorsA.fileDescriptor. Reading those static fields makes both classes initialize
 * first, so a failure in either surfaces here as well. The built file, its first message type and
 * a field-accessor table for that type are exposed as static finals for the message and builder
 * classes to read. The descriptor bytes are computed from a parsed base plus per-byte constants
 * and decoded to a String, the form the protobuf runtime takes.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

public abstract class ProtoDescriptors2 {

    /**
     * Kept as well as the message type, so other descriptor files can list it as a dependency.
     */
    public static final Descriptors.FileDescriptor fileDescriptor;
    /**
     * First message type in the file; get(0) throws if the file declares none.
     */
    public static final Descriptors.Descriptor messageDescriptor;
    /**
     * Built with four camel-case names, so the message is expected to have exactly four fields in
     * declaration order.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // The descriptor data is stored as byte offsets from a shared base value.
        int offset = Integer.parseInt("-103");
        // The base is parsed from a string at run time, and each distinct byte value is computed
        // once into a local so that repeated values reuse it.
        byte b1 = (byte) (offset + 113);
        byte b2 = (byte) (offset + 151);
        byte b3 = (byte) (offset + 202);
        byte b4 = (byte) (offset + 214);
        byte b5 = (byte) (offset + 212);
        byte b6 = (byte) (offset + 150);
        byte b7 = (byte) (offset + 208);
        byte b8 = (byte) (offset + 213);
        byte b9 = (byte) (offset + 221);
        byte b10 = (byte) (offset + 200);
        byte b11 = (byte) (offset + 219);
        byte b12 = (byte) (offset + 217);
        byte b13 = (byte) (offset + 218);
        byte b14 = (byte) (offset + 203);
        byte b15 = (byte) (offset + 204);
        byte b16 = (byte) (offset + 211);
        byte b17 = (byte) (offset + 225);
        byte b18 = (byte) (offset + 220);
        byte b19 = (byte) (offset + 149);
        byte b20 = (byte) (offset + 215);
        byte b21 = (byte) (offset + 121);
        byte b22 = (byte) (offset + 106);
        byte b23 = (byte) (offset + 129);
        byte b24 = (byte) (offset + 148);
        byte b25 = (byte) (offset + 224);
        byte b26 = (byte) (offset + 137);
        byte b27 = (byte) (offset + 222);
        byte b28 = (byte) (offset + 118);
        byte b29 = (byte) (offset + 171);
        byte b30 = (byte) (offset + 170);
        byte b31 = (byte) (offset + 128);
        byte b32 = (byte) (offset + 108);
        byte b33 = (byte) (offset + 206);
        byte b34 = (byte) (offset + 127);
        byte b35 = (byte) (offset + 104);
        byte b36 = (byte) (offset + 135);
        byte b37 = (byte) (offset + 143);
        byte b38 = (byte) (offset + 114);
        byte b39 = (byte) (offset + 153);
        byte b40 = (byte) (offset + 111);
        byte b41 = (byte) (offset + 169);
        byte b42 = (byte) (offset + 109);
        byte b43 = (byte) (offset + 183);
        // The String array is the serialized descriptor; the runtime parses it and links every
        // import against the two-element dependency array, throwing during class initialization if
        // the data is malformed or an import has no matching entry.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringsKt.decodeToString(new byte[]{b1, b2, b3, b4, b5, b6, b7, b8, b8, b4, b9,
                b10, b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7,
                b4, b8, b6, b14, b4, b3, b18, b5, b15, b8, b11, b19, b20, b12, b4, b11, b4, b21, b22, b14, b4, b11, b23,
                b24, b3, b4, b5, b6, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15,
                b12, b7, b10, b16, b7, b17, b10, b11, b7, b4, b8, b6, b11, b25, b20, b15, b13, b19, b20, b12, b4, b11,
                b4, b23, b2, b3, b4, b5, b6, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13,
                b15, b12, b7, b10, b16, b7, b17, b10, b11, b7, b4, b8, b6, b5, b15, b11, b10, b14, b10, b11, b10, b19,
                b20, b12, b4, b11, b4, b26, b27, b1, b28, b29, b4, b3, b18, b5, b15, b8, b11, b30, b4, b8, b11, b15, b8,
                b11, b21, b31, b1, b32, b7, b5, b10, b33, b15, b34, b35, b36, b35, b37, b38, b39, b1, b19, b14, b4, b11,
                b19, (byte) (offset + 176), b5, b10, b33, b15, b21, (byte) (offset + 133), b1, b32, b9, b7, b14,
                b15, b4, b34, b22, b36, b35, b37, b38, b39, b1, b19, b14, b4, b11, b19, (byte) (offset + 189), b7,
                b14, b15, b4, (byte) (offset + 175), (byte) (offset + 103), (byte) (offset + 41),
                (byte) (offset - 17), b35, b35, b21, (byte) (offset + 134), b1, b40, b5, b15, b11, b10, b14, b10,
                b11, b10, b34, (byte) (offset + 105), b36, b35, b37, b38, b39, (byte) (offset + 116), b19, b14, b4,
                b11, b19, (byte) (offset + 180), b15, b11, b10, b14, b10, b11, b10, b41, b40, b1, b42,
                (byte) (offset + 198), b9, b7, b14, b15, b4, b41, (byte) (offset + 156), b1,
                (byte) (offset + 136), b3, b4, b5, b19, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b19, b14, b4,
                b11, b19, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7, b4, b8, b41, (byte) (offset + 117), b29,
                b4, b3, b18, b5, b15, b8, b11, b43, b12, b4, b11, b4, b13, b43, b35, (byte) (offset + 201), b42, b20,
                b12, b4, b11, b4, (byte) (offset + 154)})},
                new Descriptors.FileDescriptor[]{ProtoDescriptors.fileDescriptor, ProtoDescriptorsA.fileDescriptor});
        // Same file and type as fileDescriptor's first message, taken after the build so both
        // fields refer to one parsed descriptor.
        messageDescriptor = (Descriptors.Descriptor) fileDescriptor.getMessageTypes().get(0);
        int offset1 = Integer.parseInt("-32");
        // One slot per field, in the order the descriptor declares them.
        String[] names = new String[4];
        names[0] = StringsKt.decodeToString(new byte[]{});
        int offset2 = Integer.parseInt("53");
        names[1] = StringsKt.decodeToString(new byte[]{});
        int offset3 = Integer.parseInt("6");
        // These two values repeat in the name below, so they are computed once and reused.
        byte b44 = (byte) (offset3 + 110);
        byte b45 = (byte) (offset3 + 91);
        // Eight bytes decoded as UTF-8 give the name for the third field.
        names[2] = StringsKt.decodeToString(new byte[]{(byte) (offset3 + 71), (byte) (offset3 + 95), b44, b45,
                (byte) (offset3 + 94), b45, b44, b45});
        int offset4 = Integer.parseInt("-76");
        names[3] = StringsKt.decodeToString(new byte[]{});
        // Creating the table does not check the names against the descriptor; any mismatch appears
        // only when the accessors are initialized.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, names);
    }
}
