/*
 * JUnit tests that run udfDec, udfEnc and udfMac with a fixed 32-character key and check their
 * outputs against expected strings. macUDF1 feeds edge-case strings through getMac_, which prints
 * some udfMac results. getMac recomputes a SHA-1 hex digest locally and prints it, and
 * getAlphaNumericString builds random alphanumeric text.
 */
package citc.udfEncrypt;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import junit.framework.Assert;

import org.junit.Test;

public class udfEncTest
{
	/**
	 * Decrypting the known ciphertext must give "Bachelors" once trimmed, and the same ciphertext
	 * under a different key must give null rather than throw.
	 */
	@Test
	public void testUDF1() {
		String key = "Bar12345Bar12345Bar12345Bar12345"; 
		String HellWorld = "4LYvdZ9HaaIgzyQedA+5Rw==";
		String[] text_array = new String[2];
		text_array[0] = HellWorld;
		text_array[1] = key;
		String kek_ = new udfDec().evaluate(text_array);
		 System.out.println(kek_.length());
		 System.out.println(kek_);
		 Assert.assertEquals("Bachelors", kek_.trim());
		 Assert.assertNull(new udfDec().evaluate(new String[] {HellWorld, "Foo12345Bar12345Bar12345Bar12345"}));
	}
	@Test
	public void encUDF1() {
		String key = "Bar12345Bar12345Bar12345Bar12345";
		// Hive calls evaluate on every row: more than 100 calls in one JVM
		for (int i = 0; i < 150; i++) {
			// Getting the same output on every pass shows that the fixed IV makes encryption
			// deterministic for a given key and plaintext.
			Assert.assertEquals("jFRW2NPWrWW23z7O4sL7VQ==", new udfEnc().evaluate(new String[] {"Bachelors", key}));
		}
		// These two pass through unencrypted because they contain "na" and "null" when case is
		// ignored.
		Assert.assertEquals("19831111nA", new udfEnc().evaluate(new String[] {"19831111nA", key}));
		Assert.assertEquals("xNULLx", new udfEnc().evaluate(new String[] {"xNULLx", key}));
		// A one-element array and a null value both return null, through the length check and the
		// null check.
		Assert.assertNull(new udfEnc().evaluate(new String[] {"Bachelors"}));
		Assert.assertNull(new udfEnc().evaluate(new String[] {null, key}));
	}
	@Test
	public void macUDF2() {
		// Expects a 40-character lowercase hex string for a non-null value and null for a null
		// value.
		Assert.assertEquals("5e5d4ebe74393b578733564746ba2c82293be636", new udfMac().evaluate(new String[] {"Bachelors", "Bar12345Bar12345Bar12345Bar12345"}));
		Assert.assertNull(new udfMac().evaluate(new String[] {null, "Bar12345Bar12345Bar12345Bar12345"}));
	}
	 /**
	  * Decodes 256 random bytes as UTF-8, so invalid sequences become replacement characters that
	  * the filter drops. Fewer than n characters come back if the bytes hold too few ASCII letters
	  * and digits.
	  */
	 String getAlphaNumericString(int n) 
	    {
	  
	        // keep up to n ASCII letters and digits out of random bytes
	        byte[] array = new byte[256];
	        new Random().nextBytes(array);

	        String randomString 
	          = new String(array, Charset.forName("UTF-8"));
	        StringBuffer r = new StringBuffer();
	         

	        for (int k = 0; k < randomString.length(); k++) {
	  
	            char ch = randomString.charAt(k); 
	            if (((ch >= 'a' && ch <= 'z')
	                 || (ch >= 'A' && ch <= 'Z')
	                 || (ch >= '0' && ch <= '9'))
	                && (n > 0)) {
	  
	                r.append(ch); 
	                n--; 
	                
	            }
	  
	        }
	  
	        return r.toString(); 
	    }
	 
	@Test
	public void macUDF1() {
		String tmp = null;
		// Covers N/A-style spellings, random alphanumerics, a single space and the empty string.
		// Nothing is asserted.
		String[] tmpL = {"1983N/A1111","N/a","NonE","19831111nA","Yx3SOk9VY3","4MYPxREgzw"," ",""};
		int i;
		for(i = 0;i< tmpL.length;i++){
			tmp = tmpL[i];
			getMac_(tmp);
		}
		
	}
	public void getMac_(String tmp) {
		udfMac example = new udfMac();
		String[] text_array = new String[2];
		text_array[0] = tmp;
		text_array[1] = "Bar12345Bar12345Bar12345Bar12345";
		String output_ = example.evaluate(text_array);
		
		// Prints the input and result whenever the output has at most 40 characters.
		if(output_.length() <41){
				System.out.println("============start================");
				System.out.println(tmp);
				System.out.println(output_.length());
				System.out.println(output_);
				System.out.println("=============end===============");			
		}
	}
	public void getMac(String tmp) {
		String key = "Bar12345Bar12345Bar12345Bar12345";
		String value = tmp;
		String initVector = "citc__InitVector";
		// A null tmp becomes the text "null" through string concatenation, so no exception is
		// raised here.
		value = value + key + initVector;
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			byte[] messageDigest = md.digest(value.getBytes("UTF-8"));
		
			// Signum 1 reads the digest as a positive number. toString(16) then drops leading zero
			// nibbles, so a digest that begins with byte 0x00 prints at most 38 hex digits.
			BigInteger no = new BigInteger(1, messageDigest);

			String hashtext = no.toString(16);
			System.out.println(hashtext.length());
			System.out.println(hashtext);
			
			// A length under 35 means at least six leading zero hex digits were dropped from the
			// full 40-digit form.
			if(hashtext.length() <35){
					System.out.println("============start================");
					System.out.println(value);
					System.out.println(hashtext.length());
					System.out.println(hashtext);
					System.out.println("=============end===============");			
			}
			
		}
		catch (NoSuchAlgorithmException e) {
			// A missing SHA-1 provider is rethrown unchecked. Other failures, such as an
			// unsupported encoding, are only printed.
			throw new RuntimeException(e);
		}
		catch(Exception ex){
			ex.printStackTrace();
	    }			
	}	
}
