package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldValueRegexInverseMessage extends SingleDocumentMessage {
  public FieldValueRegexInverseMessage(IDocument document, String fieldName, String regex) {
    super(FieldValueRegexInverseMessage.class, document);
    this.addParam(fieldName);
    this.addParam(regex);
  }
}
