/*
 * Builds a protobuf file descriptor at class load and exposes six message descriptors from it,
 * each paired with a field accessor table. The static block first assigns fileDescriptor, then
 * reads each message type by index through getDescriptor, so fileDescriptor must be set before any
 * of those reads. Each accessor table gets only a descriptor and an array of field names; message
 * classes such as BytesLongMessage later bind a table to their own message and builder classes on
 * first use. All state is static and final, so every caller shares one set of descriptors.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

/**
 * Abstract with only static members, so it is never instantiated; it serves as a shared holder
 * that message classes read from.
 */
public abstract class ProtoDescriptors {
    /**
     * Each Descriptor field is paired with the FieldAccessorTable declared next to it, and both
     * refer to the same message type.
     */
    public static final Descriptors.Descriptor bytesMessageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable bytesMessageAccessorTable;
    public static final Descriptors.Descriptor emptyMessageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable emptyMessageAccessorTable;
    /**
     * This is the root object that every message descriptor in this class is taken from.
     */
    public static final Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor listMessageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable listMessageAccessorTable;
    public static final Descriptors.Descriptor nestedMessageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable nestedMessageAccessorTable;
    public static final Descriptors.Descriptor pairMessageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable pairMessageAccessorTable;
    public static final Descriptors.Descriptor textMessageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable textMessageAccessorTable;

    /**
     * The static block calls this only after fileDescriptor has been assigned; a call made before
     * that assignment would return null.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Descriptor data and field names are built from offset bytes at class load.
        int offset = Integer.parseInt("-28");
        // Each byte is a fixed offset plus a constant, cast to byte; most of them are reused many
        // times in the array below, so changing one alters every position that uses it.
        byte b1 = (byte) (offset + 38);
        byte b2 = (byte) (offset + 73);
        byte b3 = (byte) (offset + 127);
        byte b4 = (byte) (offset + 139);
        byte b5 = (byte) (offset + 137);
        byte b6 = (byte) (offset + 75);
        byte b7 = (byte) (offset + 133);
        byte b8 = (byte) (offset + 138);
        byte b9 = (byte) (offset + 146);
        byte b10 = (byte) (offset + 125);
        byte b11 = (byte) (offset + 144);
        byte b12 = (byte) (offset + 142);
        byte b13 = (byte) (offset + 143);
        byte b14 = (byte) (offset + 128);
        byte b15 = (byte) (offset + 129);
        byte b16 = (byte) (offset + 136);
        byte b17 = (byte) (offset + 150);
        byte b18 = (byte) (offset + 149);
        byte b19 = (byte) (offset + 140);
        byte b20 = (byte) (offset + 74);
        byte b21 = (byte) (offset + 46);
        byte b22 = (byte) (offset + 31);
        byte b23 = (byte) (offset + 62);
        byte b24 = (byte) (offset + 50);
        byte b25 = (byte) (offset + 33);
        byte b26 = (byte) (offset + 101);
        byte b27 = (byte) (offset + 131);
        byte b28 = (byte) (offset + 41);
        byte b29 = (byte) (offset + 126);
        byte b30 = (byte) (offset + 52);
        byte b31 = (byte) (offset + 29);
        byte b32 = (byte) (offset + 60);
        byte b33 = (byte) (offset + 68);
        byte b34 = (byte) (offset + 40);
        byte b35 = (byte) (offset + 70);
        byte b36 = (byte) (offset + 37);
        byte b37 = (byte) (offset + 111);
        byte b38 = (byte) (offset + 147);
        byte b39 = (byte) (offset + 132);
        byte b40 = (byte) (offset + 42);
        byte b41 = (byte) (offset + 34);
        byte b42 = (byte) (offset + 30);
        byte b43 = (byte) (offset + 54);
        byte b44 = (byte) (offset + 79);
        byte b45 = (byte) (offset + 78);
        byte b46 = (byte) (offset + 104);
        byte b47 = (byte) (offset + 103);
        byte b48 = (byte) (offset + 43);
        byte b49 = (byte) (offset + 110);
        byte b50 = (byte) (offset + 96);
        byte b51 = (byte) (offset + 32);
        byte b52 = (byte) (offset + 130);
        byte b53 = (byte) (offset + 39);
        byte b54 = (byte) (offset + 115);
        byte b55 = (byte) (offset + 112);
        byte b56 = (byte) (offset + 108);
        byte b57 = (byte) (offset + 35);
        byte b58 = (byte) (offset + 94);
        byte b59 = (byte) (offset + 44);
        byte b60 = (byte) (offset + 107);
        // The library joins the strings, turns them back into bytes one char per byte, and parses
        // the result as a serialized file descriptor; the empty dependency array means the file
        // imports no other proto file. The byte array is decoded as UTF-8 by decodeToString. If
        // parsing fails, class initialization throws ExceptionInInitializerError, and later uses
        // of the class fail with NoClassDefFoundError.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringsKt.decodeToString(new byte[]{b1, b2, b3, b4, b5, b6, b7, b8, b8, b4, b9,
                b10, b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7,
                b4, b8, b6, b11, b18, b19, b15, b13, b20, b19, b12, b4, b11, b4, b21, b22, b14, b4, b11, b23, b24, b1,
                b25, b26, b5, b10, b27, b15, b21, b28, b1, b25, b29, b18, b11, b15, b13, b30, b31, b32, b31, b33, b34,
                b23, b35, b1, b36, b26, b5, b10, b27, b15, b37, b7, b17, b15, b21, b28, b1, b25, b38, b7, b14, b11, b39,
                b30, b31, b32, b31, b33, b25, b21, b40, b1, b41, b39, b15, b7, b27, b39, b11, b30, b42, b32, b31, b33,
                b25, b23, b43, b1, b36, b26, b8, b11, b44, b45, b46, b7, b13, b11, b21, b28, b1, b25, b7, b11, b15, b5,
                b13, b30, b31, b32, b22, b33, b25, b23, b47, b1, b48, b49, b15, b3, b11, b10, b8, b27, b16, b15, b50,
                b4, (byte) (offset + 145), b29, b16, b15, b21, b34, b1, b51, b16, b15, b52, b11, b30, b31, b32, b31,
                b33, b31, b21, b53, b1, b22, b11, b4, b19, b30, b42, b32, b31, b33, b31, b21, b28, b1, b25, b12, b7,
                b27, b39, b11, b30, b22, b32, b31, b33, b31, b21, b40, b1, b41, b29, b4, b11, b11, b4, b5, b30, b51,
                b32, b31, b33, b31, b23, (byte) (offset + 90), b1, (byte) (offset + 47), b50, b7, b27, b15, b13,
                b11, b54, b7, b11, b39, b55, b7, b5, b15, b13, b11, b10, b5, b19, b21, b40, b1, b41, b14, b7, b27, b15,
                b13, b11, b30, b31, b32, b31, b33, b34, b21, (byte) (offset + 51), b1, b48, b11, b7, b5, b15, b13,
                b11, b10, b5, b19, (byte) (offset + 105), b7, b16, b16, b7, b13, b30, b42, b32, b31, b33, b51, b23,
                b24, b1, b25, (byte) (offset + 114), b7, b14, b15, b4, b21, b28, b1, b25, b29, b18, b11, b15, b13,
                b30, b31, b32, b31, b33, b34, b35, (byte) (offset + 69), b1, (byte) (offset + 36), b56, b16, b10,
                b11, b52, b4, b12, b5, b21, b57, b1, b22, b54, (byte) (offset + 97), b58, b59, (byte) (offset + 28),
                b21, b53, b1, b57, (byte) (offset + 93), (byte) (offset + 106), b50, b49, b60, b26, b50, b59, b31,
                b21, b57, b1, b22, b26, b60, b37, b59, b42, b58, b45, b1, (byte) (offset + 61), b3, b4, b5, b20, b7,
                b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b20, b14, b4, b11, b20, b13, b15, b12, b7, b10, b16, b7,
                b17, b10, b11, b7, b4, b8, b58, b53, b55, b18, b19, b15, b13, b56, b12, b4, b11, b4, b13, b56, b31, b29,
                b41, b19, b12, b4, b11, b4, b44})}, new Descriptors.FileDescriptor[0]);
        // Message indices 0 to 5 follow the order in which types are declared in the descriptor
        // data; get throws IndexOutOfBoundsException if the file declares fewer types.
        bytesMessageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        int bytesOffset = Integer.parseInt("13");
        // The field-name array must have the length the library expects for this descriptor; the
        // names are used later, when ensureFieldAccessorsInitialized looks up accessor methods by
        // reflection.
        String[] bytesFieldNames = {StringsKt.decodeToString(new byte[]{})};
        // Only names are stored here; the table is bound to concrete message and builder classes
        // later, by ensureFieldAccessorsInitialized.
        bytesMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(bytesMessageDescriptor, bytesFieldNames);
        emptyMessageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        int emptyOffset = Integer.parseInt("73");
        // Two names, so this table is set up for a message whose accessors come in two entries.
        String[] emptyFieldNames = new String[2];
        emptyFieldNames[0] = StringsKt.decodeToString(new byte[]{});
        int emptyOffset2 = Integer.parseInt("29");
        emptyFieldNames[1] = StringsKt.decodeToString(new byte[]{});
        emptyMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(emptyMessageDescriptor, emptyFieldNames);
        pairMessageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        int pairOffset = Integer.parseInt("-14");
        String[] pairFieldNames = {StringsKt.decodeToString(new byte[]{})};
        pairMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pairMessageDescriptor, pairFieldNames);
        nestedMessageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        int nestedOffset = Integer.parseInt("-90");
        // Four entries, each filled in turn; the fourth is the only name built from bytes.
        String[] nestedFieldNames = new String[4];
        nestedFieldNames[0] = StringsKt.decodeToString(new byte[]{});
        int nestedOffset2 = Integer.parseInt("-24");
        nestedFieldNames[1] = StringsKt.decodeToString(new byte[]{});
        int nestedOffset3 = Integer.parseInt("34");
        nestedFieldNames[2] = StringsKt.decodeToString(new byte[]{});
        int nestedOffset4 = Integer.parseInt("-115");
        // b61 and b62 are each used twice in the six-byte name below.
        byte b61 = (byte) (nestedOffset4 + 226);
        byte b62 = (byte) (nestedOffset4 + 231);
        nestedFieldNames[3] = StringsKt.decodeToString(new byte[]{(byte) (nestedOffset4 + 181), b61, b62, b62, b61, (byte) (nestedOffset4 + 224)});
        nestedMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(nestedMessageDescriptor, nestedFieldNames);
        // BytesLongMessage binds both this descriptor and its table, and its two fields (bytes
        // payload and int64 number) line up with the two names built below.
        textMessageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        int textOffset = Integer.parseInt("78");
        String[] textFieldNames = new String[2];
        textFieldNames[0] = StringsKt.decodeToString(new byte[]{});
        int textOffset2 = Integer.parseInt("52");
        byte b63 = (byte) (textOffset2 + 53);
        byte b64 = (byte) (textOffset2 + 57);
        byte b65 = (byte) (textOffset2 + 63);
        byte b66 = (byte) (textOffset2 + 56);
        // A name built from a separate offset; the bytes b63 to b66 are shared across its
        // positions.
        textFieldNames[1] = StringsKt.decodeToString(new byte[]{(byte) (textOffset2 + 32), b63, b64, (byte) (textOffset2 + 49), b65,
                (byte) (textOffset2 + 64), (byte) (textOffset2 + 45), b64, (byte) (textOffset2 + 60),
                (byte) (textOffset2 + 25), b63, b66, b66, b63, b65});
        textMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(textMessageDescriptor, textFieldNames);
        // Index 5 is the last of the six message types this class reads from the file descriptor.
        listMessageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        int listOffset = Integer.parseInt("-102");
        String[] listFieldNames = {StringsKt.decodeToString(new byte[]{})};
        listMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(listMessageDescriptor, listFieldNames);
    }
}
