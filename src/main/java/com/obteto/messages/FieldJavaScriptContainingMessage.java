package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldJavaScriptContainingMessage extends SingleDocumentMessage {
  public FieldJavaScriptContainingMessage(IDocument document, String fieldName, String javaScript) {
    super(FieldJavaScriptContainingMessage.class, document);
    this.addParam(fieldName);
    this.addParam(javaScript);
  }
}
