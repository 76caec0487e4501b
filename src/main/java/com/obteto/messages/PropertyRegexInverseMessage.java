package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyRegexInverseMessage extends SingleDocumentMessage {

  public PropertyRegexInverseMessage(IDocument doc, String property,
          String expected, String actual) {
    super(PropertyRegexInverseMessage.class, doc);
    addParam(property);
    addParam(expected);
    addParam(actual);
  }

}
