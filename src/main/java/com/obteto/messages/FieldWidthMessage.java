package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldWidthMessage extends SingleDocumentMessage {
  public FieldWidthMessage(IDocument document, String fieldName, int width, String unit) {
    super(FieldWidthMessage.class, document);
    this.addParam(fieldName);
    this.addParam("" + width);
    this.addParam(unit);
  }
}
