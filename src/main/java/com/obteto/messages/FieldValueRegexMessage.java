package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldValueRegexMessage extends SingleDocumentMessage {
  public FieldValueRegexMessage(IDocument document, String fieldName, String regex) {
    super(FieldValueRegexMessage.class, document);
    this.addParam(fieldName);
    this.addParam(regex);
  }
}
