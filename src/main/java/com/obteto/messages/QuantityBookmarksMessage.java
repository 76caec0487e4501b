package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class QuantityBookmarksMessage extends SingleDocumentMessage {

  public QuantityBookmarksMessage(IDocument pdf, int expected, int actual) {
    super(QuantityBookmarksMessage.class, pdf);
    addParam(expected + "");
    addParam(actual + "");
  }
}
