package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyStartingWithMessage extends SingleDocumentMessage {

  public PropertyStartingWithMessage(IDocument doc, String property,
          String actual, String expected) {
    super(PropertyStartingWithMessage.class, doc);
    addParam(property);
    addParam(actual);
    addParam(expected);
  }

}
