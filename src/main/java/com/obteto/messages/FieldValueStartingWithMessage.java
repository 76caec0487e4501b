package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.CommonPrefixDiff;
import com.obteto.internal.util.TextDiff;

import obfuscated.Generated;

@Generated
public class FieldValueStartingWithMessage extends SingleDocumentMessage {
  public FieldValueStartingWithMessage(IDocument document, String fieldName, String expected, String actual) {
    super(FieldValueStartingWithMessage.class, document);

    this.addParam(fieldName);

    TextDiff diff = new CommonPrefixDiff(expected, actual);
    String expectedText = diff.getOriginalText();
    String actualText = diff.getModifiedText();
    this.addParam(expectedText);
    this.addParam(actualText);
  }
}
