/*
 * Resolves XML namespace prefixes for an XPath engine as a javax.xml.namespace.NamespaceContext,
 * backed by one Hashtable that maps each prefix to a URI. setDefaultNamespace registers the
 * default URI under both "default" and the empty prefix, and it keeps that object as the fallback.
 * addPrefixes merges further mappings on top and replaces any prefix that is already present.
 * Lookups in either direction fall back to the default namespace when the table has no entry.
 */
package com.obteto.xml;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.NamespaceContext;

public class NamespaceRegistry implements NamespaceContext {
    private Hashtable prefixes;
    private DefaultNamespace defaultNamespace;

    public NamespaceRegistry() {
        this.prefixes = new Hashtable();
        this.defaultNamespace = new DefaultNamespace("default");
    }

    @Override
    public String getNamespaceURI(String prefix) {
        if (prefixes.containsKey(prefix)) {
            return (String) prefixes.get(prefix);
        }
        // Any unknown prefix resolves to the default URI, not only the empty prefix. Before
        // setDefaultNamespace is called, that URI is the literal "default".
        return defaultNamespace.getURI();
    }

    @Override
    public String getPrefix(String uri) {
        if (prefixes.containsValue(uri)) {
            Set set = prefixes.entrySet();
            Iterator i = set.iterator();
            // When several prefixes share the URI, the loop keeps the last one it meets, and that
            // depends on Hashtable iteration order. After setDefaultNamespace, both "default" and
            // "" map to the default URI.
            String prefix = "";
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (value.equals(uri)) {
                    prefix = key;
                }

            }
            return prefix;
        }
        return defaultNamespace.getPrefix();
    }

    @Override
    public Iterator getPrefixes(String uri) {
        // Matching prefixes are copied into a fresh table, so the returned iterator walks that
        // copy rather than the registry's own table.
        Hashtable result = new Hashtable();
        Iterator k = prefixes.entrySet().iterator();
        while (k.hasNext()) {
            Map.Entry entry = (Map.Entry) k.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (value.equals(uri)) {
                result.put(key, value);
            }
        }
        return result.keySet().iterator();
    }

    public void setDefaultNamespace(DefaultNamespace defaultNamespace) {
        prefixes.put("default", defaultNamespace.getURI());
        prefixes.put("", defaultNamespace.getURI());
        this.defaultNamespace = defaultNamespace;
    }

    public void addPrefixes(Hashtable prefixes) {
        this.prefixes.putAll(prefixes);
    }
}
