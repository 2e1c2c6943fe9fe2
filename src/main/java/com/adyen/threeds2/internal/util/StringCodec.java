/*
 * Masks a string by XOR-ing its bytes with a random key of the same length, and reverses the
 * process. encode turns the key and the masked bytes into text through TextEncoder, joins them
 * with a ResourceStrings separator and wraps the result. decode unwraps the input, splits it on a
 * separator, unwraps each half and XORs the two halves back together, using the TextEncoder
 * charset throughout.
 */
package com.adyen.threeds2.internal.util;

import resources.strings.table.ResourceStrings;

import java.nio.charset.Charset;
import java.util.Random;

public final class StringCodec {
    private static final String separator = ResourceStrings.get(46);

    public static String encode(String decoded) {
        TextEncoder instance = TextEncoder.getInstance();
        byte[] bytes = decoded.getBytes(instance.getCharset());
        byte[] randomBytes = randomBytes(bytes.length);
        byte[] xor = xor(bytes, randomBytes);
        String encodeBytes = instance.encodeBytes(randomBytes);
        String encodeBytes2 = instance.encodeBytes(xor);
        StringBuilder sb = new StringBuilder();
        sb.append(encodeBytes);
        sb.append(ResourceStrings.get(44));
        sb.append(encodeBytes2);
        return instance.wrap(sb.toString());
    }

    public static String decode(String str) {
        TextEncoder instance = TextEncoder.getInstance();
        Charset charset = instance.getCharset();
        String[] split = instance.unwrap(str).split(ResourceStrings.get(45));
        String unwrap = instance.unwrap(split[0]);
        String unwrap2 = instance.unwrap(split[1]);
        return new String(xor(unwrap.getBytes(charset), unwrap2.getBytes(charset)), charset);
    }

    private static byte[] xor(byte[] bArr, byte[] bArr2) {
        byte[] bArr3 = new byte[bArr.length];
        for (int i = 0; i < bArr.length; i++) {
            // The key index wraps with a modulo, so a shorter key repeats; an empty key throws
            // ArithmeticException unless the input is empty too.
            bArr3[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
        }
        return bArr3;
    }

    private static byte[] randomBytes(int i) {
        byte[] bArr = new byte[i];
        new Random(System.currentTimeMillis()).nextBytes(bArr);
        for (int i2 = 0; i2 < bArr.length; i2++) {
            // Folds each key byte into the range 0 to 126; for example, -128 widens to an int, abs
            // gives 128, and 128 % 127 gives 1.
            bArr[i2] = (byte) (Math.abs(bArr[i2]) % 127);
        }
        return bArr;
    }
}
