/*
 * Hive UDF that passes input[0] and key input[1] with a fixed initialization vector to
 * AES_CBC_PKCS5PADDING.encrypt and returns the result. Values that are null, or that contain
 * "null" or "na" in any case, are returned unchanged. Errors from encryption are logged and
 * rethrown unchecked.
 */
package citc.udfEncrypt;

import java.io.IOException;
import java.util.logging.Level;

import javaLogging.MyLogger;
import javaLogging.UseLogger;

import org.apache.hadoop.hive.ql.exec.Description;
import org.apache.hadoop.hive.ql.exec.UDF;

@Description(
	name = "SimpleUDFExample",
	value = "returns string which can be cast to hive timestamp")

public class udfEnc extends UDF
{

	public String evaluate(String[] input)
	{
		final UseLogger logger = new UseLogger();
		try
		{
			MyLogger.setup(null,null);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			throw new RuntimeException("Problems with creating the log files");
		}
		logger.setLevel(Level.SEVERE);
 
	    if(input == null || input.length != 2) {
				return null;
	    }
 
 		String value = input[0];
		String key = input[1];

		// Matching is by substring and ignores case, so "xNULLx" and "19831111nA" pass through
		// unchanged, and so would any word containing "na", such as "Banana".
		if(value == null || value.toLowerCase().contains("null")){
			return value;
		}
		else if(value.toLowerCase().contains("na")){
			return value;
		}

		String initVector = "citc__InitVector";
		String KEK = null;
		try
		{

			// The key comes first and the plaintext last in this call, the same order udfDec uses.
			KEK = AES_CBC_PKCS5PADDING.encrypt(key, initVector, value);

			if (KEK != null)
			{
				return KEK;
			}
			else
			{
				logger.Logger_info("The KEK is null ");
				return null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.Logger_server("AES encryption error ");
			throw new RuntimeException("Problems with AES encryption error");
		}
 
	}
}
