package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.TextDiff;
import com.obteto.internal.util.CommonPrefixDiff;

import obfuscated.Generated;

@Generated
public class OCRStartingWithMessage extends SingleDocumentMessage {

  public OCRStartingWithMessage(IDocument doc, String expected,
                                String actual, PageNumberList pageNumbers) {
    super(OCRStartingWithMessage.class, doc);
    TextDiff diff = new CommonPrefixDiff(expected, actual);
    expected = diff.getOriginalText();
    actual = diff.getModifiedText();
    addParam(expected);
    addParam(actual);
    addParam(pageNumbers.toString());
  }

}
