package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldSignatureReasonMessage extends SingleDocumentMessage {
  public FieldSignatureReasonMessage(IDocument document, String fieldName, String expectedReason, String actualReason) {
    super(FieldSignatureReasonMessage.class, document);
    this.addParam(fieldName);
    this.addParam(expectedReason);
    this.addParam(actualReason);
  }
}
