package com.obteto.xml;

import com.obteto.internal.util.Checks;

import obfuscated.Generated;

@Generated
public class XMLNode {

	private DefaultNamespace namespace;
	private String tagName;
	private String value;

	public XMLNode(String name, String value, DefaultNamespace namespace) {
		Checks.checkNoMixedQuotes(name);
		Checks.checkNoMixedQuotes(value);
		this.tagName = name;
		this.value = value;
		this.namespace = namespace;
	}

	public XMLNode(String name, String value) {
		this(name, value, new DefaultNamespace("default"));
	}

	/**
	 * A node for which no value is specified will always match
	 *
	 * @param name
	 */
	public XMLNode(String name) {
		this(name, "ANY_VALUE_ALLOWED", new DefaultNamespace("default"));
	}

	public XMLNode(String name, DefaultNamespace namespace) {
		this(name, "ANY_VALUE_ALLOWED", namespace);
	}

	public String getTagName() {
		return tagName;
	}

	public String getValue() {
		return value;
	}

	public DefaultNamespace getDefaultNamespace() {
		return namespace;
	}

}
