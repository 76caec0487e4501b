package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldSignedInverseMessage extends SingleDocumentMessage {
  public FieldSignedInverseMessage(IDocument document, String fieldName) {
    super(FieldSignedInverseMessage.class, document);
    this.addParam(fieldName);
  }
}
