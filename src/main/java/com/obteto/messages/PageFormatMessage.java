package com.obteto.messages;

import com.obteto.DocumentFormat;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class PageFormatMessage extends SingleDocumentMessage {

  public PageFormatMessage(IDocument doc, PageNumberList pageNumbers,
                           DocumentFormat expected, DocumentFormat actual) {
    super(PageFormatMessage.class, doc);
    addParam(pageNumbers.toString());
    addParam(expected.toString());
    addParam(actual.toString());
  }
}
