/*
 * Reads an XML file from the app's assets into a dom4j Document, with every external entity
 * resolved to empty input so no outside resource is loaded while parsing.
 */
package com.lanlador.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XmlUtil {
	public static Document read(Context context,String xmlFile) throws DocumentException {
		SAXReader reader = new SAXReader();
		// 不解析外部实体
		reader.setEntityResolver(new EntityResolver() {
			@Override
			public InputSource resolveEntity(String publicId, String systemId) {
				// Any DOCTYPE or entity reference expands to nothing instead of being fetched.
				return new InputSource(new StringReader(""));
			}
		});
		InputStream is = null;
		try {
			is = context.getResources().getAssets().open(xmlFile);
			return reader.read(is);
		} catch (IOException e) {
			// An open failure is logged and reported to the caller.
			e.printStackTrace();
			// Wrapping the IOException lets callers handle a single checked type; a missing asset
			// ends up here too.
			throw new DocumentException(e.getMessage(), e);
		} finally {
			// The stream is closed on success and on failure; an error while closing is only
			// logged.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
