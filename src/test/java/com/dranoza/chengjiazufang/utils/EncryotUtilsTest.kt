package com.dranoza.chengjiazufang.utils

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.security.KeyPairGenerator

/** The login password travels RSA-encrypted: what the public key encrypts, the private key decrypts. */
class EncryotUtilsTest {

    @Test
    fun passwordEncryptedInBlocksDecryptsWithThePrivateKey() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val publicKey = Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
        val privateKey = Base64.encodeToString(pair.private.encoded, Base64.NO_WRAP)
        // longer than one 116-byte block, so the ciphertext is two joined blocks
        val password = "pass-" + "x".repeat(200)

        val encrypted = EncryotUtils.encryptByPublicKey(password, publicKey)

        assertNotEquals(password, encrypted)
        assertEquals(
            password,
            EncryotUtils.decryptByPrivateKey(Base64.decode(encrypted, Base64.DEFAULT), privateKey)
        )
    }
}
