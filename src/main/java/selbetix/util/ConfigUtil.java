/*
 * Loads config.xml from the classpath once, when the class is first used, and serves its values by
 * key.
 */
package selbetix.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取 classpath 下的 config.xml 配置文件
 *
 */
public class ConfigUtil {
	private static final Properties PROPS = new Properties();

	static {
		// If loading fails the error is logged and PROPS stays empty, so getString then returns
		// null for every key.
		try (InputStream is = ConfigUtil.class.getResourceAsStream("/config.xml")) {
			new XmlPropertiesPersister().load(PROPS, is);
		} catch (IOException e) {
			Log4jUtil.error(ConfigUtil.class, "read config.xml failed", e);
		}
	}

	/**
	 * 获取配置项 键为 Root.Element 或 Root.Element:attribute
	 */
	public static String getString(String key) {
		return PROPS.getProperty(key);
	}
}
