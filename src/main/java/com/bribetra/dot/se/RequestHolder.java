/*
 * Builds protobuf descriptor metadata for a group of message types once, when the class is
 * initialized, and exposes it through public static final fields. The static block assembles one
 * serialized file descriptor from computed byte values and parses it with
 * ProtoDescriptors.fileDescriptor as its dependency. It then picks three top-level message types
 * and one nested type by position. For three of these message types it pairs the descriptor with
 * an array of names to create a reflection accessor table. The steps must run in this order,
 * because every lookup reads the parsed file and every table needs its descriptor first.
 */
package com.bribetra.dot.se;

import com.bribetra.dot.proto.ProtoDescriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import kotlin.text.StringsKt;

/**
 * Declared abstract and holds only static state, so callers never need an instance; the first read
 * of any field runs the static block, and if that block throws, later accesses to the class report
 * NoClassDefFoundError for the rest of the JVM's life.
 */
public abstract class RequestHolder {

  /**
   * Parsed file built in the static block; its message types, in declaration order, supply the
   * three descriptors below by index, so reordering messages in the serialized data changes which
   * type each field refers to.
   */
  public static final Descriptors.FileDescriptor
      fileDescriptor;
  /**
   * Top-level message type at index 0 of the parsed file, and the parent of firstNestedDescriptor.
   */
  public static final Descriptors.Descriptor
      firstDescriptor;
  /**
   * Reflection table for firstDescriptor, created from thirteen names; its per-field accessors are
   * filled in only when ensureFieldAccessorsInitialized is later called with the message and
   * builder classes.
   */
  public static final GeneratedMessageV3.FieldAccessorTable
      firstFieldAccessorTable;
  /**
   * First type declared inside the message at index 0, taken from that message's nested types
   * rather than from the file's top-level list.
   */
  public static final Descriptors.Descriptor
      firstNestedDescriptor;
  /**
   * Top-level message type at index 1, read from the same parsed file as the first.
   */
  public static final Descriptors.Descriptor
      secondDescriptor;
  /**
   * Reflection table for secondDescriptor, created from two names.
   */
  public static final GeneratedMessageV3.FieldAccessorTable
      secondFieldAccessorTable;
  /**
   * Top-level message type at index 2; the file must declare at least three messages for this
   * lookup to succeed.
   */
  public static final Descriptors.Descriptor
      thirdDescriptor;
  /**
   * Reflection table for thirdDescriptor, created from four names.
   */
  public static final GeneratedMessageV3.FieldAccessorTable
      thirdFieldAccessorTable;

  // Builds the file descriptor and the field accessor tables of its message types.
  static {
    // Base for the descriptor bytes: each local below is this base plus a fixed offset, narrowed
    // to a byte; with the offsets used here every sum lies between -128 and 127, so the cast
    // leaves the sum unchanged.
    int parseInt = Integer.parseInt("-47");
    // Each byte local is reused at every position in the array below that needs that value, so
    // changing one offset here alters all of those positions at once, not only the first.
    byte b1 = (byte) (parseInt + 57);
    byte b2 = (byte) (parseInt + 94);
    byte b3 = (byte) (parseInt + 146);
    byte b4 = (byte) (parseInt + 158);
    byte b5 = (byte) (parseInt + 156);
    byte b6 = (byte) (parseInt + 152);
    byte b7 = (byte) (parseInt + 157);
    byte b8 = (byte) (parseInt + 165);
    byte b9 = (byte) (parseInt + 144);
    byte b10 = (byte) (parseInt + 163);
    byte b11 = (byte) (parseInt + 161);
    byte b12 = (byte) (parseInt + 162);
    byte b13 = (byte) (parseInt + 147);
    byte b14 = (byte) (parseInt + 148);
    byte b15 = (byte) (parseInt + 155);
    byte b16 = (byte) (parseInt + 169);
    byte b17 = (byte) (parseInt + 93);
    byte b18 = (byte) (parseInt + 159);
    byte b19 = (byte) (parseInt + 65);
    byte b20 = (byte) (parseInt + 50);
    byte b21 = (byte) (parseInt + 73);
    byte b22 = (byte) (parseInt + 92);
    byte b23 = (byte) (parseInt + 168);
    byte b24 = (byte) (parseInt + 81);
    byte b25 = (byte) (parseInt - 14);
    byte b26 = (byte) (parseInt - 68);
    byte b27 = (byte) (parseInt + 51);
    byte b28 = (byte) (parseInt + 62);
    byte b29 = (byte) (parseInt + 112);
    byte b30 = (byte) (parseInt + 124);
    byte b31 = (byte) (parseInt + 68);
    byte b32 = (byte) (parseInt + 60);
    byte b33 = (byte) (parseInt + 164);
    byte b34 = (byte) (parseInt + 145);
    byte b35 = (byte) (parseInt + 71);
    byte b36 = (byte) (parseInt + 48);
    byte b37 = (byte) (parseInt + 79);
    byte b38 = (byte) (parseInt + 87);
    byte b39 = (byte) (parseInt + 56);
    byte b40 = (byte) (parseInt + 66);
    byte b41 = (byte) (parseInt + 53);
    byte b42 = (byte) (parseInt + 49);
    byte b43 = (byte) (parseInt + 119);
    byte b44 = (byte) (parseInt + 47);
    byte b45 = (byte) (parseInt - 15);
    byte b46 = (byte) (parseInt - 73);
    byte b47 = (byte) (parseInt + 86);
    byte b48 = (byte) (parseInt + 58);
    byte b49 = (byte) (parseInt + 97);
    byte b50 = (byte) (parseInt + 114);
    byte b51 = (byte) (parseInt + 110);
    byte b52 = (byte) (parseInt + 75);
    byte b53 = (byte) (parseInt + 125);
    byte b54 = (byte) (parseInt + 129);
    byte b55 = (byte) (parseInt + 150);
    byte b56 = (byte) (parseInt + 54);
    byte b57 = (byte) (parseInt + 67);
    byte b58 = (byte) (parseInt + 115);
    byte b59 = (byte) (parseInt + 101);
    byte b60 = (byte) (parseInt + 134);
    byte b61 = (byte) (parseInt + 151);
    byte b62 = (byte) (parseInt + 131);
    byte b63 = (byte) (parseInt + 52);
    byte b64 = (byte) (parseInt + 139);
    byte b65 = (byte) (parseInt + 117);
    byte b66 = (byte) (parseInt + 127);
    byte b67 = (byte) (parseInt + 116);
    byte b68 = (byte) (parseInt + 120);
    byte b69 = (byte) (parseInt + 55);
    byte b70 = (byte) (parseInt + 59);
    byte b71 = (byte) (parseInt + 136);
    byte b72 = (byte) (parseInt + 99);
    byte b73 = (byte) (parseInt + 95);
    byte b74 = (byte) (parseInt + 130);
    byte b75 = (byte) (parseInt + 80);
    byte b76 = (byte) (parseInt + 76);
    byte b77 = (byte) (parseInt + 61);
    byte b78 = (byte) (parseInt + 98);
    byte b79 = (byte) (parseInt + 123);
    byte b80 = (byte) (parseInt + 113);
    byte b81 = (byte) (parseInt + 142);
    // internalBuildGeneratedFileFrom joins the string parts into one serialized
    // FileDescriptorProto, parses it and links it to the dependency array. If the bytes do not
    // parse or an import cannot be resolved, it throws IllegalArgumentException, which here
    // surfaces as ExceptionInInitializerError. decodeToString reads the byte array as UTF-8, so
    // both byte order and that decoding decide the content. Some positions use inline sums instead
    // of locals. Reading ProtoDescriptors.fileDescriptor also initializes that class before this
    // block goes on.
    fileDescriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(
            new String[]{
                StringsKt.decodeToString(new byte[]{b1, b2, b3, b4, b5, b2, b6, b7, b7, b4, b8,
                    b9, b10, b11, b6, b3, b12, b2, b13, b4, b10, b2, b12, b14, b11, b6, b9, b15, b6, b16, b9, b10, b6, b4,
                    b7, b2, b9, b7, b13, b11, b4, b6, b13, b17, b18, b11, b4, b10, b4, b19, b20, b13, b4, b10, b21, b22, b3,
                    b4, b5, b2, b6, b7, b7, b4, b8, b9, b10, b11, b6, b3, b12, b2, b13, b4, b10, b2, b12, b14, b11, b6, b9,
                    b15, b6, b16, b9, b10, b6, b4, b7, b2, b10, b23, b18, b14, b12, b17, b18, b11, b4, b10, b4, b24, b25,
                    b26, b27, b1, b28, b29, b7, b13, b11, b4, b6, b13, b30, b14, b10, b9, b13, b9, b10, b9, b19, b31, b1,
                    b32, b12, b33, b18, b18, b4, b11, b10, b14, b13, b29, b34, b6, b12, b35, b36, b37, b20, b38, b39, b19,
                    b40, b1, b41, b13, b14, b8, b6, b3, b14, b35, b42, b37, b36, b38, b39, b43, b44, b45, b46, b36, b36,
                    b19, b47, b1, b41, b3, b9, b5, b14, b11, b9, b35, b41, b37, b36, b38, b48, b49, b19, b17, b13, b4, b10,
                    b17, b29, b7, b13, b11, b4, b6, b13, b50, b9, b5, b14, b11, b9, b43, b36, b45, b46, b36, b36, b19, b51,
                    b1, b52, b13, b14, b10, b14, b3, b10, b6, b4, b7, b53, b4, b11, b5, b9, b15, b6, b16, b14, b13, b54,
                    b14, b3, b10, b9, b7, b55, b15, b14, b35, b56, b37, b36, b38, b48, b49, b57, b17, b13, b4, b10, b17,
                    b54, b14, b3, b10, b9, b7, b55, b15, b14, b58, b4, b33, b34, b15, b14, b43, b42, b45, b46, b36, b36,
                    b19, b59, b1, b57, b13, b6, b55, b14, b12, b10, b12, b60, b6, b10, b61, b62, b6, b5, b14, b12, b10, b9,
                    b5, b18, b35, b63, b37, b20, b38, b48, b49, b35, b17, b13, b4, b10, b17, b58, b6, b55, b14, b12, b10,
                    b60, b6, b10, b61, b62, b6, b5, b14, b12, b10, b9, b5, b18, b19, b64, b1, b52, b13, b23, b7, b9, b5, b6,
                    b3, b50, b9, b5, b14, b11, b9, b65, b11, b9, b5, b14, b66, b11, b4, b18, b14, b11, b10, b6, b14, b12,
                    b35, b27, b37, b20, b38, b48, b49, b59, b17, b13, b4, b10, b17, b29, b7, b13, b11, b4, b6, b13, b30,
                    b14, b10, b9, b13, b9, b10, b9, b17, b58, b23, b7, b9, b5, b6, b3, b50, b9, b5, b14, b11, b9, b65, b11,
                    b9, b5, b14, b66, b11, b4, b18, b14, b11, b10, b6, b14, b12, b67, b7, b10, b11, b23, b19, b37, b1, b40,
                    b10, b9, b5, b18, b14, b11, b6, b7, b55, b68, b7, b13, b6, b3, b9, b10, b4, b11, b12, b35, b69, b37,
                    b36, b38, b70, b43, b20, b45, b46, b36, b36, b19, (byte) (parseInt + 96), b1, b19, b3, b11, b4, b18,
                    b18, b14, b13, b71, b33, b8, b72, b49, b73, b68, b5, b9, b55, b14, b35, b39, b37, b36, b38, b48, b49,
                    (byte) (parseInt + 63), b17, b13, b4, b10, b17, b71, b33, b8, b72, b49, b73, b68, b5, b9, b55, b14, b43,
                    b27, b45, b46, b36, b36, b21, b74, b1, b75, b58, b23, b7, b9, b5, b6, b3, b50, b9, b5, b14, b11, b9,
                    b65, b11, b9, b5, b14, b66, b11, b4, b18, b14, b11, b10, b6, b14, b12, b67, b7, b10, b11, b23, b19, b48,
                    b1, b20, (byte) (parseInt + 154), b14, b23, b35, b36, b37, b36, b38, b39, b19, b76, b1, b63, b8, b9,
                    b15, b33, b14, b35, b42, b37, b36, b38, b48, b49, b77, b17, b13, b4, b10, b17, b68, b7, b10, b78, b49,
                    b79, b6, b12, b10, (byte) (parseInt + 105), b42, (byte) (parseInt + 103), b36, b80, b39, b1, b56, b81,
                    b13, b14, b8, b6, b3, b14, b80, b39, b1, b56, b81, b3, b9, b5, b14, b11, b9, b80,
                    (byte) (parseInt + 78), b1, b76, b81, b13, b14, b10, b14, b3, b10, b6, b4, b7, b53, b4, b11, b5, b9,
                    b15, b6, b16, b14, b13, b54, b14, b3, b10, b9, b7, b55, b15, b14, b80, (byte) (parseInt + 69), b1, b57,
                    b81, b10, b9, b5, b18, b14, b11, b6, b7, b55, b68, b7, b13, b6, b3, b9, b10, b4, b11, b12, b80, b31, b1,
                    b40, b81, b3, b11, b4, b18, b18, b14, b13, b71, b33, b8, b72, b49, b73, b68, b5, b9, b55, b14, b24, b79,
                    b1, b32, b29, b7, b13, b11, b4, b6, b13, b50, b9, b5, b14, b11, b9, b19, b24, b1, b1, b11, b14, b12, b4,
                    b15, b33, b10, b6, b4, b7, b35, b36, b37, b36, b38, b48, b49, b77, b17, b13, b4, b10, b17, b68, b5, b9,
                    b55, b14, b74, b6, b16, b14, b19, (byte) (parseInt + 70), b1, b28, b11, b4, b10, b9, b10, b6, b4, b7,
                    b58, b14, b55, b11, b14, b14, b12, b35, b42, b37, b36, b38, b63, b24, (byte) (parseInt + 138), b1, b48,
                    b71, b33, b8, b72, b49, b73, b68, b5, b9, b55, b14, b19, b52, b1, b27, b12, b6, b16, b14, b35, b36, b37,
                    b36, b38, b48, b49, b77, b17, b13, b4, b10, b17, b68, b5, b9, b55, b14, b74, b6, b16, b14, b19, b77, b1,
                    b41, b23, b66, b15, b9, b7, b14, b35, b42, b37, b36, b38, b70, b19, b77, b1, b41, b33, b66, b15, b9, b7,
                    b14, b35, b20, b37, b36, b38, b70, b19, b77, b1, b41, b8, b66, b15, b9, b7, b14, b35, b27, b37, b36,
                    b38, b70, b80, b72, b1, b75, b3, b4, b5, b17, b6, b7, b7, b4, b8, b9, b10, b11, b6, b3, b12, b17, b13,
                    b4, b10, b17, b12, b14, b11, b6, b9, b15, b6, b16, b9, b10, b6, b4, b7, b80, b32, b29, b7, b13, b11, b4,
                    b6, b13, b66, b11, b4, b10, b4, b12, b66, b36, b34, b41, b18, b11, b4, b10, b4, b78})},
            new Descriptors.FileDescriptor[]{
                ProtoDescriptors.fileDescriptor,
            });
    // getMessageTypes lists top-level messages in the order the parsed data declares them, so
    // index 0 is the first declared; an index past the end throws IndexOutOfBoundsException and
    // aborts class initialization.
    firstDescriptor =
        fileDescriptor.getMessageTypes().get(0);
    int parseInt1 = Integer.parseInt("-39");
    byte b82 = (byte) (parseInt1 + 151);
    // One entry per field of the first message, then one per oneof, which is the layout the
    // FieldAccessorTable constructor expects; reflection derives accessor method names from these
    // entries, so they must follow the descriptor's field order.
    String[] firstFieldNames = new String[13];
    firstFieldNames[0] = StringsKt.decodeToString(new byte[]{});
    // Each name below is built from its own base value parsed at the start of its block, so the
    // same offset stands for different bytes in different blocks; shared locals mark bytes that
    // repeat within one name.
    int parseInt2 = Integer.parseInt("65");
    byte b83 = (byte) (parseInt2 + 36);
    // Six bytes, where the second and the last come from the same local b83.
    firstFieldNames[1] = StringsKt.decodeToString(new byte[]{(byte) (parseInt2 + 3), b83, (byte) (parseInt2 + 53), (byte) (parseInt2 + 40),
        (byte) (parseInt2 + 34), b83});
    int parseInt3 = Integer.parseInt("113");
    byte b84 = (byte) (parseInt3 - 16);
    firstFieldNames[2] = StringsKt.decodeToString(new byte[]{(byte) (parseInt3 - 46), b84, (byte) (parseInt3 - 4), (byte) (parseInt3 - 12),
        (byte) (parseInt3 + 1), b84});
    int parseInt4 = Integer.parseInt("69");
    byte b85 = (byte) (parseInt4 + 32);
    byte b86 = (byte) (parseInt4 + 47);
    byte b87 = (byte) (parseInt4 + 30);
    byte b88 = (byte) (parseInt4 + 36);
    byte b89 = (byte) (parseInt4 + 42);
    byte b90 = (byte) (parseInt4 + 41);
    byte b91 = (byte) (parseInt4 + 28);
    byte b92 = (byte) (parseInt4 + 39);
    // A 28-byte entry mixing shared locals, which mark repeated bytes, with one-off inline sums.
    firstFieldNames[3] = StringsKt.decodeToString(new byte[]{(byte) (parseInt4 - 1), b85, b86, b85, b87, b86, b88, b89, b90,
        (byte) (parseInt4 + 9), b89, (byte) (parseInt4 + 45), (byte) (parseInt4 + 40), b91, b92, b88,
        (byte) (parseInt4 + 53), b85, (byte) (parseInt4 + 31), (byte) (parseInt4 + 13), b85, b87, b86, b91, b90,
        (byte) (parseInt4 + 34), b92, b85});
    int parseInt5 = Integer.parseInt("-32");
    byte b93 = (byte) (parseInt5 + 137);
    byte b94 = (byte) (parseInt5 + 133);
    byte b95 = (byte) (parseInt5 + 147);
    byte b96 = (byte) (parseInt5 + 148);
    byte b97 = (byte) (parseInt5 + 141);
    // Same scheme with a negative base, so every offset here is large enough to bring its sum back
    // into the byte range.
    firstFieldNames[4] = StringsKt.decodeToString(new byte[]{(byte) (parseInt5 + 100), b93, (byte) (parseInt5 + 135), b94, b95, b96, b95,
        (byte) (parseInt5 + 119), b93, b96, (byte) (parseInt5 + 136), (byte) (parseInt5 + 116), b93, b97, b94,
        b95, b96, (byte) (parseInt5 + 129), b97, (byte) (parseInt5 + 144)});
    int parseInt6 = Integer.parseInt("-43");
    byte b98 = (byte) (parseInt6 + 140);
    byte b99 = (byte) (parseInt6 + 152);
    byte b100 = (byte) (parseInt6 + 148);
    byte b101 = (byte) (parseInt6 + 144);
    byte b102 = (byte) (parseInt6 + 157);
    // Same scheme again; entries are independent, so editing one block's base or offsets leaves
    // the other names unchanged.
    firstFieldNames[5] = StringsKt.decodeToString(new byte[]{(byte) (parseInt6 + 111), (byte) (parseInt6 + 164), (byte) (parseInt6 + 153),
        b98, b99, b100, (byte) (parseInt6 + 142), (byte) (parseInt6 + 110), b98, b99, b101, b102, b98,
        (byte) (parseInt6 + 113), b102, b98, b99, b101, (byte) (parseInt6 + 123), b102,
        (byte) (parseInt6 + 154), (byte) (parseInt6 + 155), b101, b102, (byte) (parseInt6 + 159), b100, b101,
        (byte) (parseInt6 + 158)});
    int parseInt7 = Integer.parseInt("97");
    byte b103 = (byte) parseInt7;
    byte b104 = (byte) (parseInt7 + 17);
    byte b105 = (byte) (parseInt7 + 8);
    byte b106 = (byte) (parseInt7 + 13);
    firstFieldNames[6] = StringsKt.decodeToString(new byte[]{(byte) (parseInt7 - 13), b103, (byte) (parseInt7 + 12), (byte) (parseInt7 + 15),
        (byte) (parseInt7 + 4), b104, b105, b106, (byte) (parseInt7 + 6), (byte) (parseInt7 - 24), b106,
        (byte) (parseInt7 + 3), b105, (byte) (parseInt7 + 2), b103, (byte) (parseInt7 + 19),
        (byte) (parseInt7 + 14), b104, (byte) (parseInt7 + 18)});
    int parseInt8 = Integer.parseInt("31");
    byte b107 = (byte) (parseInt8 + 81);
    byte b108 = (byte) (parseInt8 + 70);
    firstFieldNames[7] = StringsKt.decodeToString(new byte[]{(byte) (parseInt8 + 36), (byte) (parseInt8 + 83), (byte) (parseInt8 + 80), b107,
        b107, b108, (byte) (parseInt8 + 69), (byte) (parseInt8 + 58), (byte) (parseInt8 + 86),
        (byte) (parseInt8 + 87), (byte) (parseInt8 + 21), (byte) (parseInt8 + 19), (byte) (parseInt8 + 17),
        (byte) (parseInt8 + 42), (byte) (parseInt8 + 78), (byte) (parseInt8 + 66), (byte) (parseInt8 + 72),
        b108});
    int parseInt9 = Integer.parseInt("-97");
    byte b109 = (byte) (parseInt9 + 198);
    // A six-byte entry in which b109 fills both the second and the last position.
    firstFieldNames[8] = StringsKt.decodeToString(new byte[]{(byte) (parseInt9 + 165), b109, (byte) (parseInt9 + 215),
        (byte) (parseInt9 + 202), (byte) (parseInt9 + 196), b109});
    int parseInt10 = Integer.parseInt("51");
    byte b110 = (byte) (parseInt10 + 46);
    firstFieldNames[9] = StringsKt.decodeToString(new byte[]{(byte) (parseInt10 + 16), b110, (byte) (parseInt10 + 58),
        (byte) (parseInt10 + 50), (byte) (parseInt10 + 63), b110});
    int parseInt11 = Integer.parseInt("120");
    byte b111 = (byte) (parseInt11 - 19);
    byte b112 = (byte) (parseInt11 - 4);
    byte b113 = (byte) (parseInt11 - 21);
    byte b114 = (byte) (parseInt11 - 15);
    byte b115 = (byte) (parseInt11 - 9);
    byte b116 = (byte) (parseInt11 - 10);
    byte b117 = (byte) (parseInt11 - 23);
    byte b118 = (byte) (parseInt11 - 12);
    // A 28-byte entry built against a base of 120, so most offsets here are negative.
    firstFieldNames[10] = StringsKt.decodeToString(new byte[]{(byte) (parseInt11 - 52), b111, b112, b111, b113, b112, b114, b115, b116,
        (byte) (parseInt11 - 42), b115, (byte) (parseInt11 - 6), (byte) (parseInt11 - 11), b117, b118, b114,
        (byte) (parseInt11 + 2), b111, (byte) (parseInt11 - 20), (byte) (parseInt11 - 38), b111, b113, b112,
        b117, b116, (byte) (parseInt11 - 17), b118, b111});
    int parseInt12 = Integer.parseInt("-95");
    byte b119 = (byte) (parseInt12 + 192);
    byte b120 = (byte) (parseInt12 + 209);
    byte b121 = (byte) (parseInt12 + 200);
    byte b122 = (byte) (parseInt12 + 205);
    firstFieldNames[11] = StringsKt.decodeToString(new byte[]{(byte) (parseInt12 + 179), b119, (byte) (parseInt12 + 204),
        (byte) (parseInt12 + 207), (byte) (parseInt12 + 196), b120, b121, b122, (byte) (parseInt12 + 198),
        (byte) (parseInt12 + 168), b122, (byte) (parseInt12 + 195), b121, (byte) (parseInt12 + 194), b119,
        (byte) (parseInt12 + 211), (byte) (parseInt12 + 206), b120, (byte) (parseInt12 + 210)});
    int parseInt13 = Integer.parseInt("16");
    byte b123 = (byte) (parseInt13 + 96);
    byte b124 = (byte) (parseInt13 + 85);
    // Last name of the first table; index 12 fills the array of thirteen, so no slot is left null.
    firstFieldNames[12] = StringsKt.decodeToString(new byte[]{(byte) (parseInt13 + 51), (byte) (parseInt13 + 98), (byte) (parseInt13 + 95),
        b123, b123, b124, (byte) (parseInt13 + 84), (byte) (parseInt13 + 73), (byte) (parseInt13 + 101),
        (byte) (parseInt13 + 102), (byte) (parseInt13 + 36), (byte) (parseInt13 + 34), (byte) (parseInt13 + 32),
        (byte) (parseInt13 + 57), (byte) (parseInt13 + 93), (byte) (parseInt13 + 81), (byte) (parseInt13 + 87),
        b124});
    // Pairs firstDescriptor with its thirteen names; the constructor records them, and the
    // accessors for each field are created later by ensureFieldAccessorsInitialized.
    firstFieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
            firstDescriptor,
            firstFieldNames);
    // getNestedTypes lists the types declared inside the first message in declaration order, so
    // index 0 is the first of them; this lookup depends on firstDescriptor having been set just
    // above.
    firstNestedDescriptor =
        firstDescriptor.getNestedTypes().get(0);
    int parseInt14 = Integer.parseInt("-110");
    // Two entries for the nested type, covering its fields followed by any oneofs.
    String[] nestedFieldNames = new String[2];
    nestedFieldNames[0] = StringsKt.decodeToString(new byte[]{});
    int parseInt15 = Integer.parseInt("27");
    nestedFieldNames[1] = StringsKt.decodeToString(new byte[]{});
    new
        GeneratedMessageV3.FieldAccessorTable(
            firstNestedDescriptor,
            nestedFieldNames);
    // Second top-level message; it stays correct only while the serialized data keeps that type at
    // index 1.
    secondDescriptor =
        fileDescriptor.getMessageTypes().get(1);
    int parseInt16 = Integer.parseInt("41");
    byte b125 = (byte) (parseInt16 + 70);
    // Two entries for the message at index 1, fields first and then any oneofs.
    String[] secondFieldNames = new String[2];
    secondFieldNames[0] = StringsKt.decodeToString(new byte[]{});
    int parseInt17 = Integer.parseInt("-111");
    byte b126 = (byte) (parseInt17 + 222);
    byte b127 = (byte) (parseInt17 + 227);
    byte b128 = (byte) (parseInt17 + 212);
    // A 15-byte entry with its own negative base; b128 appears three times and b126 and b127 twice
    // each.
    secondFieldNames[1] = StringsKt.decodeToString(new byte[]{(byte) (parseInt17 + 193), b126, b127, (byte) (parseInt17 + 208), b127,
        (byte) (parseInt17 + 216), b126, (byte) (parseInt17 + 221), (byte) (parseInt17 + 179), b128,
        (byte) (parseInt17 + 214), (byte) (parseInt17 + 225), b128, b128, (byte) (parseInt17 + 226)});
    // Table for secondDescriptor; as with the first, only the descriptor and names are stored
    // until the accessors are initialized for its message class.
    secondFieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
            secondDescriptor,
            secondFieldNames);
    // Third top-level message; if the parsed file declares fewer than three messages, this lookup
    // throws and the whole static block fails.
    thirdDescriptor =
        fileDescriptor.getMessageTypes().get(2);
    int parseInt18 = Integer.parseInt("49");
    // Four entries for the message at index 2, fields first and then any oneofs.
    String[] thirdFieldNames = new String[4];
    thirdFieldNames[0] = StringsKt.decodeToString(new byte[]{});
    int parseInt19 = Integer.parseInt("29");
    thirdFieldNames[1] = StringsKt.decodeToString(new byte[]{});
    int parseInt20 = Integer.parseInt("94");
    thirdFieldNames[2] = StringsKt.decodeToString(new byte[]{});
    int parseInt21 = Integer.parseInt("12");
    thirdFieldNames[3] = StringsKt.decodeToString(new byte[]{});
    // Final step of the block; once it completes, all eight static final fields hold their values,
    // since the language requires each to be assigned exactly once before initialization ends.
    thirdFieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
            thirdDescriptor,
            thirdFieldNames);
  }
}
