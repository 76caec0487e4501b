package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldMultiSelectMessage extends SingleDocumentMessage {
  public FieldMultiSelectMessage(IDocument document, String fieldName) {
    super(FieldMultiSelectMessage.class, document);
    this.addParam(fieldName);
  }
}
