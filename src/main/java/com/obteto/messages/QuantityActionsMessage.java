package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class QuantityActionsMessage extends SingleDocumentMessage {

  public QuantityActionsMessage(IDocument pdf, int expected, int actual) {
    super(QuantityActionsMessage.class, pdf);
    addParam(expected + "");
    addParam(actual + "");
  }
}
