/*
 * Checks that ReadDBIP reads the database IP from its config and that XmlPropertiesPersister
 * flattens XML into dotted keys, marks attributes with a colon, trims text, and still reads plain
 * properties.
 */
package selbetix.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Properties;

import org.junit.Test;

public class ConfigTest {

	@Test
	public void readsDbIPFromConfigXml() {
		ReadDBIP readDBIP = new ReadDBIP();
		readDBIP.init();
		assertEquals("127.0.0.1", readDBIP.getDbIP());
	}

	@Test
	public void loadsXmlElementsAndAttributesOrPlainProperties() throws Exception {
		Properties xml = new Properties();
		new XmlPropertiesPersister().load(xml, new ByteArrayInputStream(
				"<?xml version=\"1.0\"?><A><B x=\"1\"><C> t </C></B></A>".getBytes("UTF-8")));
		assertEquals("1", xml.getProperty("A.B:x"));
		assertEquals("t", xml.getProperty("A.B.C"));

		Properties plain = new Properties();
		// Input without XML is read as ordinary key=value lines.
		new XmlPropertiesPersister().load(plain, new ByteArrayInputStream("A.B=2\n".getBytes("UTF-8")));
		assertEquals("2", plain.getProperty("A.B"));
	}
}
