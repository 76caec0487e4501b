package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldJavascriptActionAvailableMessage extends SingleDocumentMessage {
  public FieldJavascriptActionAvailableMessage(IDocument document, String fieldName) {
    super(FieldJavascriptActionAvailableMessage.class, document);
    this.addParam(fieldName);
  }
}
