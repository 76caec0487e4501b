package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyContainingInverseMessage extends SingleDocumentMessage {

  public PropertyContainingInverseMessage(IDocument doc, String property,
          String expected, String actual) {
    super(PropertyContainingInverseMessage.class, doc);
    addParam(property);
    addParam(expected);
    addParam(actual);
  }

}
