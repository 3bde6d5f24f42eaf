package app.crypto;

import android.util.Base64;

public abstract class Base64XorDecoder {
    // XORs the two key parts into one key, then XORs the decoded cipher text with it
    public static String decrypt(String cipherTextBase64, String base64KeyPart1, String base64KeyPart2) {
        byte[] keyPart1 = Base64.decode(base64KeyPart1, 0);
        byte[] keyPart2 = Base64.decode(base64KeyPart2, 0);
        byte[] key = new byte[keyPart1.length];
        // keyPart2 must not be longer than keyPart1. Key bytes past keyPart2's length stay zero.
        for (int i = 0; i < keyPart2.length; ++i) {
            key[i] = (byte) (keyPart1[i] ^ keyPart2[i]);
        }
        byte[] data = Base64.decode(cipherTextBase64, 0);
        for (int i = 0; i < data.length; ++i) {
            // The key repeats over the data. With a 4-byte key, data byte 5 uses key[1]. An empty
            // key throws ArithmeticException when data is non-empty.
            data[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return new String(data);
    }
}
