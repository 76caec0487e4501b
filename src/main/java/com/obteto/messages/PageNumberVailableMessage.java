package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PageNumberVailableMessage extends SingleDocumentMessage {

  public PageNumberVailableMessage(IDocument doc,  int page, int pages) {
    super(PageNumberVailableMessage.class, doc);
    addParam("" + page);
    addParam("" + pages);
  }

}
