package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class QuantityLayersMessage extends SingleDocumentMessage {

  public QuantityLayersMessage(IDocument pdf, int expected, int actual) {
    super(QuantityLayersMessage.class, pdf);
    addParam(expected + "");
    addParam(actual + "");
  }
}
