package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyRegexMessage extends SingleDocumentMessage {

  public PropertyRegexMessage(IDocument doc, String property, String expected,
          String actual) {
    super(PropertyRegexMessage.class, doc);
    addParam(property);
    addParam(expected);
    addParam(actual);
  }

}
