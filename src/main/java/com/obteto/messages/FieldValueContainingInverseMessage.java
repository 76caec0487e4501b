package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class FieldValueContainingInverseMessage extends SingleDocumentMessage {
  public FieldValueContainingInverseMessage(IDocument document, String fieldName, String expected) {
    super(FieldValueContainingInverseMessage.class, document);

    this.addParam(fieldName);

    PlainTextDiff diff = new PlainTextDiff(expected, expected);
    String text = diff.getModifiedText();
    this.addParam(text);
  }
}
