package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldMultiSelectInverseMessage extends SingleDocumentMessage {
  public FieldMultiSelectInverseMessage(IDocument document, String fieldName) {
    super(FieldMultiSelectInverseMessage.class, document);
    this.addParam(fieldName);
  }
}
