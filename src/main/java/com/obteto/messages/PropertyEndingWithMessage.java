package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PropertyEndingWithMessage extends SingleDocumentMessage {

  public PropertyEndingWithMessage(IDocument doc, String property,
          String expected, String actual) {
    super(PropertyEndingWithMessage.class, doc);
    addParam(property);
    addParam(expected);
    addParam(actual);
  }

}
