package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class RenderedPageQuantityMessage extends SingleDocumentMessage {

  public RenderedPageQuantityMessage(IDocument pdf, int expected, int actual) {
    super(RenderedPageQuantityMessage.class, pdf);
    addParam(expected + "");
    addParam(actual + "");
  }
}
