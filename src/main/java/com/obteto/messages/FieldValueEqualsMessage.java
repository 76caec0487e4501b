package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class FieldValueEqualsMessage extends SingleDocumentMessage {
  public FieldValueEqualsMessage(IDocument document, String fieldName, String expected, String actual) {
    super(FieldValueEqualsMessage.class, document);

    this.addParam(fieldName);

    PlainTextDiff diff = new PlainTextDiff(expected, actual);
    String expectedText = diff.getOriginalText();
    String actualText = diff.getModifiedText();
    this.addParam(expectedText);
    this.addParam(actualText);
  }
}
