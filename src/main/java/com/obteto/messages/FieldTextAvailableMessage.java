package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldTextAvailableMessage extends SingleDocumentMessage {
  public FieldTextAvailableMessage(IDocument document, String fieldName) {
    super(FieldTextAvailableMessage.class, document);
    this.addParam(fieldName);
  }
}
