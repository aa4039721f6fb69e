/*
 * Lets Spring load properties files that are either plain key=value text or XML. The stream load
 * reads all input into memory and checks its opening bytes for an XML declaration. XML input is
 * parsed with dom4j and flattened into dotted keys by a recursive walk. Element text and
 * attributes become entries whose keys build on the root element's name. Other input goes to
 * Properties.load.
 */
package selbetix.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Iterator;
import java.util.Properties;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.util.PropertiesPersister;
import org.xml.sax.SAXException;

/**
 * 获取Spring的xml 配置文件
 */
public class XmlPropertiesPersister implements PropertiesPersister {
	/**
	 * The first read fills a 10-byte buffer and is kept as the sniffing prefix. All bytes,
	 * including that prefix, are copied into os so that the chosen parser gets the complete
	 * content again from a fresh ByteArrayInputStream.
	 */
	@Override
	public void load(Properties props, InputStream is) throws IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		byte[] buffer = new byte[10];
		int num = is.read(buffer);
		String top = new String(buffer);
		os.write(buffer, 0, num);
		while ((num = is.read(buffer)) > 0) {
			os.write(buffer, 0, num);
		}
		InputStream bytes=new ByteArrayInputStream(os.toByteArray());
		if (top.contains("<?xml")) {
			loadFromXml(props, bytes);
		} else {
			props.load(bytes);
		}
	}

	@Override
	public void load(Properties props, Reader reader) throws IOException {
	}

	@Override
	public void loadFromXml(Properties props, InputStream is)
			throws IOException {
		if (is == null) {
			throw new NullPointerException();
		}
		Document doc = null;
		SAXReader saxReader = new SAXReader();
		// 禁止解析外部实体
		try {
			saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			e.printStackTrace();
		}
		// A DocumentException is printed rather than rethrown, so a malformed document adds no
		// keys; the stream is still closed afterwards.
		try {
			doc = saxReader.read(is);
			Element root = doc.getRootElement();
			loadAll(props, root.getName(), root);
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		is.close();
	}

	/**
	 * Adds every child at any depth under the key parents plus "." plus the element name, holding
	 * its trimmed text. Each attribute is added under that key plus ":" plus the attribute name.
	 * For example, root config containing NVMP, which contains AppServer with DBIP="x", yields
	 * "config.NVMP", "config.NVMP.AppServer" and "config.NVMP.AppServer:DBIP" with the value "x".
	 */
	private void loadAll(Properties props, String parents, Element root) {

		Iterator<Element> children = root.elementIterator();
		while (children.hasNext()) {
			Element node = children.next();
			props.put(parents + "." + node.getName(), node.getTextTrim());
			Iterator<Attribute> attributes = node.attributeIterator();
			while (attributes.hasNext()) {
				Attribute attribute = attributes.next();
				props.put(
						parents + "." + node.getName() + ":"
								+ attribute.getName(), attribute.getText());
			}
			loadAll(props, parents + "." + node.getName(), node);
		}

	}

	@Override
	public void store(Properties props, OutputStream os, String header)
			throws IOException {

	}

	@Override
	public void store(Properties props, Writer writer, String header)
			throws IOException {

	}

	@Override
	public void storeToXml(Properties props, OutputStream os, String header)
			throws IOException {

	}

	@Override
	public void storeToXml(Properties props, OutputStream os, String header,
			String encoding) throws IOException {

	}

}
