package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PageNumberAvailableMessage extends SingleDocumentMessage {

  public PageNumberAvailableMessage(IDocument doc, int page, int pages) {
    super(PageNumberAvailableMessage.class, doc);
    addParam("" + page);
    addParam("" + pages);
  }

}
