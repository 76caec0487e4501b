package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldRectangleNotDetectedMessage extends SingleDocumentMessage {
  public FieldRectangleNotDetectedMessage(IDocument document, String fieldName) {
    super(FieldRectangleNotDetectedMessage.class, document);
    this.addParam(fieldName);
  }
}
