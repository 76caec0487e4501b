package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldOptionalMessage extends SingleDocumentMessage {
  public FieldOptionalMessage(IDocument document, String fieldName) {
    super(FieldOptionalMessage.class, document);
    this.addParam(fieldName);
  }
}
