package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.CommonSuffixDiff;
import com.obteto.internal.util.TextDiff;

import obfuscated.Generated;

@Generated
public class FieldValueEndingWithMessage extends SingleDocumentMessage {
  public FieldValueEndingWithMessage(IDocument document, String fieldName, String expected, String actual) {
    super(FieldValueEndingWithMessage.class, document);

    this.addParam(fieldName);

    TextDiff diff = new CommonSuffixDiff(expected, actual);
    String expectedText = diff.getOriginalText();
    String actualText = diff.getModifiedText();
    this.addParam(expectedText);
    this.addParam(actualText);
  }
}
