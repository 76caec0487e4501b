package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldSignedMessage extends SingleDocumentMessage {
  public FieldSignedMessage(IDocument document, String fieldName) {
    super(FieldSignedMessage.class, document);
    this.addParam(fieldName);
  }
}
