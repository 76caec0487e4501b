package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyContainingMessage extends SingleDocumentMessage {

  public PropertyContainingMessage(IDocument doc, String property,
          String actual, String expected) {
    super(PropertyContainingMessage.class, doc);
    addParam(property);
    addParam(actual);
    addParam(expected);
  }

}
