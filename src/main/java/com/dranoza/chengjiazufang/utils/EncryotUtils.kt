/*
 * Encrypts text with an RSA public key and decrypts it with an RSA private key, both given as
 * Base64 strings. encryptByPublicKey encrypts the UTF-8 bytes in slices and returns one Base64
 * string. decryptByPrivateKey takes raw cipher bytes, so callers decode that Base64 first. Each
 * slice goes through its own doFinal call, and the outputs are joined in order through a
 * ByteArrayOutputStream.
 */
package com.dranoza.chengjiazufang.utils

import android.util.Base64

import java.io.ByteArrayOutputStream
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

object EncryotUtils {
    /**
     *
     * 用来加密的公钥消息，配合解密的私钥
     */
    const val PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDIsspw0IV1aNjIZ23CkTy3tRl7b2mQptkgwA9pPXrXiN7LA/PVQL2vSp4p6evRqhWJlbXe6qSX9pcWJAX2zIfZPaqP2DVd62xk2dYYfTcE/hMcu/GysLSuH0DcEYL1a7zF0jNYn7ahUOqTx+HFpaInhbf05O4OfpAuMwq+FPD4DQIDAQAB"

    const val RSA = "RSA"

    const val TRANSFORMATION = "RSA/None/PKCS1Padding"

    /**
     * 方法描述：使用公钥加密
     * @param data ：被加密的文本
     * @param key ：秘钥
     * @return 加密后的文本
     */
    @Throws(GeneralSecurityException::class)
    fun encryptByPublicKey(data: String, key: String?): String {
        println(key)
        // The key must be Base64 of a DER X.509 public key. Bad Base64 or a malformed key
        // structure throws here, before any data is touched.
        val keyBytes: ByteArray = Base64.decode(key, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory: KeyFactory = KeyFactory.getInstance(RSA)
        val publicKey = keyFactory.generatePublic(keySpec)
        // One Cipher serves every slice, because each doFinal call leaves it ready for the next.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        //加密数据
        // 加密时超过117字节就报错。为此采用分段加密的办法来加密
        val bytes = data.toByteArray();
        var bufl = bytes.size;
        var byteArrayOutputStream = ByteArrayOutputStream();
        var i = 0;
        // Slices are at most 116 bytes. A 300-byte input gives slices at offsets 0, 116 and 232 of
        // 116, 116 and 68 bytes. An empty input runs no slice.
        while (bufl - i * 116 > 0) {
            var obj: ByteArray
            if (bufl - i * 116 > 116) {
                obj = cipher.doFinal(bytes, i * 116, 116)
            } else {
                obj = cipher.doFinal(bytes, i * 116, bufl - i * 116)
            }
            byteArrayOutputStream.write(obj, 0, obj.size)
            i++
        }
        var encryptedData = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Base64.DEFAULT inserts line breaks, which are stripped so the result is one continuous
        // line.
        return Base64.encodeToString(encryptedData, Base64.DEFAULT).replace("\n","")
    }

    /**
     * 方法描述：使用私钥解密
     * @param encryptedData ：被加密的文本
     * @param privateKey ：秘钥
     * @return 返回解得到的字符串
     */
    @Throws(Exception::class)
    fun decryptByPrivateKey(encryptedData: ByteArray, privateKey: String?): String {
        val keyBytes: ByteArray = Base64.decode(privateKey, Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(keyBytes)
        val keyFactory: KeyFactory = KeyFactory.getInstance(RSA)
        val key: Key = keyFactory.generatePrivate(keySpec)
        var cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        // 按256字节分段解密
        var bufl = encryptedData.size;
        var byteArrayOutputStream = ByteArrayOutputStream();
        var i = 0;
        // Cipher bytes are decrypted in 256-byte slices appended in order. A 512-byte input gives
        // two slices at offsets 0 and 256.
        while (bufl - i * 256 > 0) {
            var obj: ByteArray
            if (bufl - i * 256 > 256) {
                obj = cipher.doFinal(encryptedData, i * 256, 256)
            } else {
                obj = cipher.doFinal(encryptedData, i * 256, bufl - i * 256)
            }
            byteArrayOutputStream.write(obj, 0, obj.size)
            i++
        }
        var decryptedData = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close()
        // Decoded as UTF-8, matching the charset toByteArray uses when encrypting.
        return String(decryptedData, Charsets.UTF_8);
    }
}
