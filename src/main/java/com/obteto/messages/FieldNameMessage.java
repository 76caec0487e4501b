package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldNameMessage extends SingleDocumentMessage {
  public FieldNameMessage(IDocument document, String fieldName) {
    super(FieldNameMessage.class, document);
    this.addParam(fieldName);
  }
}
