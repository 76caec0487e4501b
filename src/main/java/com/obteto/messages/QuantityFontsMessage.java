package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class QuantityFontsMessage extends SingleDocumentMessage {

  public QuantityFontsMessage(IDocument pdf, int expected, int actual) {
    super(QuantityFontsMessage.class, pdf);
    addParam(expected + "");
    addParam(actual + "");
  }
}
