package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class SignatureQuantityMessage extends SingleDocumentMessage {

  public SignatureQuantityMessage(IDocument pdf, int expected, int actual) {
    super(SignatureQuantityMessage.class, pdf);
    addParam(expected + "");
    addParam(actual + "");
  }
}
