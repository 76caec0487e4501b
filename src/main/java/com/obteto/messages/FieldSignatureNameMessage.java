package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldSignatureNameMessage extends SingleDocumentMessage {
  public FieldSignatureNameMessage(IDocument document, String fieldName, String expectedName, String actualName) {
    super(FieldSignatureNameMessage.class, document);
    this.addParam(fieldName);
    this.addParam(expectedName);
    this.addParam(actualName);
  }
}
