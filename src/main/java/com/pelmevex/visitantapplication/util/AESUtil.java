/*
 * Decrypts Base64 text holding an AES-CBC message, with a 16-byte IV followed by PKCS5-padded
 * ciphertext, and returns the plaintext as a UTF-8 string.
 */
package com.pelmevex.visitantapplication.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    /**
     * The key string's UTF-8 bytes are used directly as the AES key, so they must be 16, 24 or 32
     * bytes or cipher.init throws. Decoded input shorter than 16 bytes makes the IV copy throw.
     * Every failure is passed on to the caller.
     */
    public static String decryptAES(String encryptedData, String key) throws Exception {
        // Base64解码加密后的数据
        byte[] encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT);

        // 提取出初始向量（前16字节）
        byte[] iv = new byte[16];
        System.arraycopy(encryptedBytes, 0, iv, 0, 16);

        // 提取出加密后的实际数据
        byte[] encryptedContent = new byte[encryptedBytes.length - 16];
        System.arraycopy(encryptedBytes, 16, encryptedContent, 0, encryptedContent.length);

        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

        byte[] decryptedBytes = cipher.doFinal(encryptedContent);

        return new String(decryptedBytes, "UTF-8");
    }

    /**
     * Runs decryptAES once on the two local strings and prints either the result or the stack
     * trace.
     */
    public static void main(String[] args) {
        // 加密的数据
        String encryptedData = "your_encrypted_data_here";

        // 密钥
        String key = "your_key_here";

        try {
            String decryptedData = decryptAES(encryptedData, key);
            System.out.println("Decrypted Data: " + decryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
