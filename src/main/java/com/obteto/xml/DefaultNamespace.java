package com.obteto.xml;

import obfuscated.Generated;

@Generated
public class DefaultNamespace {
    private String uri;
    private String prefix = "default";

    public DefaultNamespace(String uri) {
        this.uri = uri;
    }

    public String getURI() {
        return uri;
    }

    public String getPrefix() {
        return prefix;
    }


}
