package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class FieldValueContainingMessage extends SingleDocumentMessage {
  public FieldValueContainingMessage(IDocument document, String fieldName, String expected, String actual) {
    super(FieldValueContainingMessage.class, document);

    this.addParam(fieldName);

    PlainTextDiff diff = new PlainTextDiff(expected, actual);
    String expectedText = diff.getOriginalText();
    String actualText = diff.getModifiedText();
    this.addParam(expectedText);
    this.addParam(actualText);
  }
}
