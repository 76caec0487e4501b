package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldVisibleOnScreenInverseMessage extends SingleDocumentMessage {
  public FieldVisibleOnScreenInverseMessage(IDocument document, String fieldName) {
    super(FieldVisibleOnScreenInverseMessage.class, document);
    this.addParam(fieldName);
  }
}
