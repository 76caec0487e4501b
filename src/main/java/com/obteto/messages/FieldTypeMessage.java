package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldTypeMessage extends SingleDocumentMessage {
  public FieldTypeMessage(IDocument document, String fieldName) {
    super(FieldTypeMessage.class, document);
    this.addParam(fieldName);
  }
}
