/*
 * Wraps one JVM-wide logger named udfEncrypt, so every instance shares its level and the handler
 * MyLogger adds.
 */
package javaLogging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UseLogger
{
	static final Logger LOGGER = Logger.getLogger("udfEncrypt");

	public void setLevel(Level level)
	{
		LOGGER.setLevel(level);
	}

	public void Logger_info(String message)
	{
		LOGGER.info(message);
	}

	public void Logger_server(String message)
	{
		LOGGER.severe(message);
	}
}
