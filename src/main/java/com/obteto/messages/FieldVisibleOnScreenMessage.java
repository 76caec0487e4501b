package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldVisibleOnScreenMessage extends SingleDocumentMessage {
  public FieldVisibleOnScreenMessage(IDocument document, String fieldName) {
    super(FieldVisibleOnScreenMessage.class, document);
    this.addParam(fieldName);
  }
}
