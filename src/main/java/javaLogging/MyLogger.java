/*
 * Attaches one appending, plain-text file handler to the shared udfEncrypt logger.
 */
package javaLogging;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.SimpleFormatter;

public class MyLogger
{
	private static FileHandler handler;

	// one handler per JVM: Hive calls this on every row
	public static synchronized void setup(String directory, String file) throws IOException
	{
		// Later calls return here, so only the first call's directory and file take effect.
		if (handler != null)
		{
			return;
		}
		// Null arguments fall back to the temp directory and udfEncrypt.log.
		String dir = directory != null ? directory : System.getProperty("java.io.tmpdir");
		handler = new FileHandler(new File(dir, file != null ? file : "udfEncrypt.log").getPath(), true);
		handler.setFormatter(new SimpleFormatter());
		UseLogger.LOGGER.addHandler(handler);
	}
}
