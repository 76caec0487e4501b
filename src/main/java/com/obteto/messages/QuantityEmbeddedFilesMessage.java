package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class QuantityEmbeddedFilesMessage extends SingleDocumentMessage {

  public QuantityEmbeddedFilesMessage(IDocument pdf, int expected, int actual) {
    super(QuantityEmbeddedFilesMessage.class, pdf);
    addParam(expected + "");
    addParam(actual + "");
  }
}
