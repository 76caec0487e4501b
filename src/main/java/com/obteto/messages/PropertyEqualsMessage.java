package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyEqualsMessage extends SingleDocumentMessage {

  public PropertyEqualsMessage(IDocument doc, String property, String expected,
          String actual) {
    super(PropertyEqualsMessage.class, doc);
    addParam(property);
    addParam(expected);
    addParam(actual);
  }

}
