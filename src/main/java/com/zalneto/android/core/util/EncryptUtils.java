/*
 * Produces an RSA-encrypted, Base64-encoded token. getToken puts the account id in a map under
 * userId and turns it into a string with GsonUtil.to. It then encrypts that string with the
 * embedded public key via encrypt, which decodes the key through getPublicKey.
 */
package com.zalneto.android.core.util;

import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;

public class EncryptUtils {

    public static String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";

    public static String server_public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCyGffCqoC1vCDLeBvjfuHdw4johGvubOpQjEhhPzW1PbLSRKsNBLgj+eDGOiZE9BwmEwqy16sMOq0kMlhewTQlRrLJNlw3L0iogs9WTIGm3el1SuZLyMnMksnV0NCsuq538cPMNppZRwARb7NXmpmh0KM79fJ/1xqnpo1tgRcv4wIDAQAB";

    public static String getToken(String account_id) {
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", account_id);
        String result;
        try {
            result = encrypt(GsonUtil.to(body), server_public_key);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, from key decoding to encryption, is printed and the method returns
            // null, so callers must handle a null token.
            result = null;
        }
        return result;
    }

    public static String encrypt(String content, String key) throws Exception {
        // 先根据公钥字符串得到公钥
        Key publicK = getPublicKey(key);
        // 用公钥加密
        Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, publicK);
        // Uses the platform default charset. PKCS1 padding limits the plaintext to the key's byte
        // length minus 11.
        byte[] data = content.getBytes();
        byte[] cipherText = cipher.doFinal(data);
        // PKCS1 encryption padding is random, so output differs between calls for the same input.
        return Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }

    /**
     * 字符串->公钥
     */
    static PublicKey getPublicKey(String key) throws Exception {
        // Expects Base64 text of an X.509 SubjectPublicKeyInfo encoding.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(key.getBytes(), Base64.NO_WRAP));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }
}
