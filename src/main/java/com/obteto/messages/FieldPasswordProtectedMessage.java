package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldPasswordProtectedMessage extends SingleDocumentMessage {
  public FieldPasswordProtectedMessage(IDocument document, String fieldName) {
    super(FieldPasswordProtectedMessage.class, document);
    this.addParam(fieldName);
  }
}
