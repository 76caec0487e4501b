package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class QuantityPagesMessage extends SingleDocumentMessage {

  public QuantityPagesMessage(IDocument pdf, int expected, int actual) {
    super(QuantityPagesMessage.class, pdf);
    addParam(expected + "");
    addParam(actual + "");
  }
}
