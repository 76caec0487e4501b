package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class QuantityFieldsMessage extends SingleDocumentMessage {

  public QuantityFieldsMessage(IDocument pdf, int expected, int actual) {
    super(QuantityFieldsMessage.class, pdf);
    addParam(expected + "");
    addParam(actual + "");
  }
}
