/*
 * Provides static logging calls at four levels that each write through the Log4j logger of the
 * given class. Each call then also hands the message to a private console fallback. That fallback
 * prints only when the root logger has no appenders, so output still appears before Log4j is
 * configured. The variants that take a Throwable pass it to Log4j and, in the fallback, print its
 * stack trace as well.
 */
package selbetix.util;

import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;

/**
 * Log4j工具类
 *
 */
public class Log4jUtil {
	public static void debug(Class<?> clazz, String msg) {
		Logger.getLogger(clazz).debug(msg);
		printToConsole("DEBUG", clazz, msg);
	}

	public static void debug(Class<?> clazz, String msg, Throwable t) {
		Logger.getLogger(clazz).debug(msg, t);
		printToConsole("DEBUG", clazz, msg, t);
	}

	public static void info(Class<?> clazz, String msg) {
		Logger.getLogger(clazz).info(msg);
		printToConsole("INFO", clazz, msg);
	}

	public static void info(Class<?> clazz, String msg, Throwable t) {
		Logger.getLogger(clazz).info(msg, t);
		printToConsole("INFO", clazz, msg, t);
	}

	public static void warn(Class<?> clazz, String msg) {
		Logger.getLogger(clazz).warn(msg);
		printToConsole("WARN", clazz, msg);
	}

	public static void warn(Class<?> clazz, String msg, Throwable t) {
		Logger.getLogger(clazz).warn(msg, t);
		printToConsole("WARN", clazz, msg, t);
	}

	public static void error(Class<?> clazz, String msg) {
		Logger.getLogger(clazz).error(msg);
		printToConsole("ERROR", clazz, msg);
	}

	public static void error(Class<?> clazz, String msg, Throwable t) {
		Logger.getLogger(clazz).error(msg, t);
		printToConsole("ERROR", clazz, msg, t);
	}

	/**
	 * Prints to standard output only when the root logger has no appenders attached. For example,
	 * level INFO, class selbetix.util.ReadDBIP and message "ok" print "INFO
	 * [selbetix.util.ReadDBIP] - ok".
	 */
	@SuppressWarnings("unchecked")
	private static void printToConsole(String level, Class<?> clazz, String msg) {
		Enumeration<Appender> e = Logger.getRootLogger().getAllAppenders();
		if (!e.hasMoreElements()) {
			StringBuilder sb = new StringBuilder();
			sb.append(level).append(" [").append(clazz.getName()).append("]");
			sb.append(" - ").append(msg);
			System.out.println(sb.toString());
		}
	}

	/**
	 * Builds the same line format as the message-only fallback but writes it to standard error,
	 * followed by the throwable's stack trace. This happens only when the root logger has no
	 * appenders.
	 */
	@SuppressWarnings("unchecked")
	private static void printToConsole(String level, Class<?> clazz,
			String msg, Throwable t) {
		Enumeration<Appender> e = Logger.getRootLogger().getAllAppenders();
		if (!e.hasMoreElements()) {
			StringBuilder sb = new StringBuilder();
			sb.append(level).append(" [").append(clazz.getName()).append("]");
			sb.append(" - ").append(msg);
			System.err.println(sb.toString());
			t.printStackTrace();
		}
	}
}
