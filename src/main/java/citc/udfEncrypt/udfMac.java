/*
 * A Hive UDF that takes a two-element array of value and key and returns the hex SHA-1 digest of
 * the value, the key and a fixed IV string joined together; it sets up the shared file logger
 * first, and logs digest failures before rethrowing them.
 */
package citc.udfEncrypt;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.logging.Level;

import javaLogging.MyLogger;
import javaLogging.UseLogger;

import org.apache.hadoop.hive.ql.exec.Description;
import org.apache.hadoop.hive.ql.exec.UDF;

@Description(
	name = "udfMac",
	value = "returns the SHA-1 hex MAC of value, key and IV")

public class udfMac extends UDF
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

		if (input == null || input.length != 2)
		{
			return null;
		}

		String value = input[0];
		String key = input[1];

		// These are case-insensitive substring tests, so "Diana" or "NULL" comes back unchanged.
		if (value == null || value.toLowerCase().contains("null") || value.toLowerCase().contains("na"))
		{
			return value;
		}

		String initVector = "citc__InitVector";
		try
		{
			byte[] digest = MessageDigest.getInstance("SHA-1").digest((value + key + initVector).getBytes("UTF-8"));
			// Signum 1 keeps the number positive; leading zero bytes are dropped, so the hex can
			// be shorter than 40 digits.
			return new BigInteger(1, digest).toString(16);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.Logger_server("SHA-1 MAC error ");
			throw new RuntimeException("Problems with SHA-1 MAC error");
		}
	}
}
