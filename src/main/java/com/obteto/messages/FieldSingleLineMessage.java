package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldSingleLineMessage extends SingleDocumentMessage {
  public FieldSingleLineMessage(IDocument document, String fieldName) {
    super(FieldSingleLineMessage.class, document);
    this.addParam(fieldName);
  }
}
