package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class RenderedPageDifferenceMessage extends SingleDocumentMessage {

  public RenderedPageDifferenceMessage(IDocument pdf, PageNumberList pageList,
          String expected, String actual) {
    super(RenderedPageDifferenceMessage.class, pdf);
    addParam(pageList.toString());
    addParam(expected);
    addParam(actual);
  }
}
