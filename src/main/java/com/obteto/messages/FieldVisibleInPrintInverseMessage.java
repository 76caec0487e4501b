package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldVisibleInPrintInverseMessage extends SingleDocumentMessage {
  public FieldVisibleInPrintInverseMessage(IDocument document, String fieldName) {
    super(FieldVisibleInPrintInverseMessage.class, document);
    this.addParam(fieldName);
  }
}
