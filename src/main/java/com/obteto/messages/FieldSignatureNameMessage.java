package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldSignatureNameMessage extends SingleDocumentMessage {
  public FieldSignatureNameMessage(IDocument document, String fieldName, String contactInfo, String expectedSignatureName) {
    super(FieldSignatureNameMessage.class, document);
    this.addParam(fieldName);
    this.addParam(contactInfo);
    this.addParam(expectedSignatureName);
  }
}
