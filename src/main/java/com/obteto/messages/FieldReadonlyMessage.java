package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldReadonlyMessage extends SingleDocumentMessage {
  public FieldReadonlyMessage(IDocument document, String fieldName) {
    super(FieldReadonlyMessage.class, document);
    this.addParam(fieldName);
  }
}
