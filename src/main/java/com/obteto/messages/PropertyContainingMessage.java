package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyContainingMessage extends SingleDocumentMessage {

  public PropertyContainingMessage(IDocument doc, String property,
          String expected, String actual) {
    super(PropertyContainingMessage.class, doc);
    addParam(property);
    addParam(expected);
    addParam(actual);
  }

}
