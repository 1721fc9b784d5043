/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, reading text as UTF-8 and
 * carrying ciphertext as Base64; both public methods build a fresh cipher through one helper and
 * return null on any failure.
 */
package citc.udfEncrypt;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES_CBC_PKCS5PADDING
{
	private static Cipher cipher(int mode, String key, String initVector) throws Exception
	{
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
		// The key's UTF-8 bytes must be 16, 24 or 32 long and the IV's exactly 16, else init
		// throws.
		cipher.init(mode, new SecretKeySpec(key.getBytes("UTF-8"), "AES"), new IvParameterSpec(initVector.getBytes("UTF-8")));
		return cipher;
	}

	public static String encrypt(String key, String initVector, String value)
	{
		try
		{
			return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key, initVector).doFinal(value.getBytes("UTF-8")));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public static String decrypt(String key, String initVector, String encrypted)
	{
		try
		{
			return new String(cipher(Cipher.DECRYPT_MODE, key, initVector).doFinal(Base64.getDecoder().decode(encrypted)), "UTF-8");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
