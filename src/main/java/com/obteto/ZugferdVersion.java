package com.obteto;

import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import obfuscated.Generated;

/**
 * The ZUGFeRD versions and profiles whose XML schema the invoice data of a PDF can be validated
 * against. The schemas are read from the class path.
 */
@Generated
public enum ZugferdVersion {

	VERSION_1_0("/schema/ZF_10/ZUGFeRD1p0.xsd"),

	VERSION_2_MINIMUM("/schema/ZF_232/MINIMUM/FACTUR-X_MINIMUM.xsd"),

	VERSION_2_BASIC_WL("/schema/ZF_232/BASIC-WL/FACTUR-X_BASIC-WL.xsd"),

	VERSION_2_BASIC("/schema/ZF_232/BASIC/FACTUR-X_BASIC.xsd"),

	VERSION_2_EN16931("/schema/ZF_232/EN16931/FACTUR-X_EN16931.xsd"),

	VERSION_2_EXTENDED("/schema/ZF_232/EXTENDED/FACTUR-X_EXTENDED.xsd");

	private final String schemaResource;

	private Schema schema;

	private ZugferdVersion(String schemaResource) {
		this.schemaResource = schemaResource;
	}

	/**
	 * @return the XML schema of this version, loaded once.
	 */
	public synchronized Schema getSchema() throws Exception {
		if (schema == null) {
			URL xsd = ZugferdVersion.class.getResource(schemaResource);
			schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsd);
		}
		return schema;
	}
}
