package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldVisibleInPrintMessage extends SingleDocumentMessage {
  public FieldVisibleInPrintMessage(IDocument document, String fieldName) {
    super(FieldVisibleInPrintMessage.class, document);
    this.addParam(fieldName);
  }
}
