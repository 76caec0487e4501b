package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldRequiredMessage extends SingleDocumentMessage {
  public FieldRequiredMessage(IDocument document, String fieldName) {
    super(FieldRequiredMessage.class, document);
    this.addParam(fieldName);
  }
}
