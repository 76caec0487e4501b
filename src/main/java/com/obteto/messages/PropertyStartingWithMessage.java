package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyStartingWithMessage extends SingleDocumentMessage {

  public PropertyStartingWithMessage(IDocument doc, String property,
          String expected, String actual) {
    super(PropertyStartingWithMessage.class, doc);
    addParam(property);
    addParam(expected);
    addParam(actual);
  }

}
