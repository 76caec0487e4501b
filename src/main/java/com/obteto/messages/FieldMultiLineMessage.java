package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldMultiLineMessage extends SingleDocumentMessage {
  public FieldMultiLineMessage(IDocument document, String fieldName) {
    super(FieldMultiLineMessage.class, document);
    this.addParam(fieldName);
  }
}
