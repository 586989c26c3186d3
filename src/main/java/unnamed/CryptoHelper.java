/*
 * A StringCipher built on Conceal with a 256-bit key chain kept in shared preferences. encrypt
 * ties the plaintext bytes to an Entity made from the key string and Base64-encodes the result
 * without line wraps. decrypt undoes both steps, so it needs the same key string used for
 * encryption.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.facebook.android.crypto.keychain.AndroidConceal;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;

public final class CryptoHelper implements StringCipher {

	private final Crypto crypto;

	public CryptoHelper(Context context) {
		SharedPrefsBackedKeyChain keyChain = new SharedPrefsBackedKeyChain(context, CryptoConfig.KEY_256);
		crypto = AndroidConceal.get().createDefaultCrypto(keyChain);
	}

	@Override
	public String decrypt(String key, String cipherText) throws Exception {
		Entity cipherEntity = Entity.create(key);
		// base64 decode cipher text
		byte[] decodedCipherData = Base64.decode(cipherText, Base64.NO_WRAP);
		// decrypt base64 decoded original cipher data
		byte[] dc =  this.crypto.decrypt(decodedCipherData, cipherEntity);
		// getBytes() and new String(...) both use the platform default charset. A round trip
		// therefore matches when both ends share that charset.
		return new String(dc);
	}

	@Override
	public String encrypt(String key, String plainText) throws Exception {
		Entity cipherEntity = Entity.create(key);
		// encrypt plain text to get original cipher data
		byte[] encryptedBytes = this.crypto.encrypt(plainText.getBytes(), cipherEntity);
		// base64 encode original cipher data
		return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
	}


	/**
	 * Lets callers check that the Conceal crypto can run before they call encrypt or decrypt.
	 */
	public boolean isAvailable() {
		return this.crypto.isAvailable();
	}
}
