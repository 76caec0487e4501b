package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class TextAvailableMessage extends SingleDocumentMessage {

  public TextAvailableMessage(IDocument doc, PageNumberList pageNumbers) {
    super(TextAvailableMessage.class, doc);
    addParam(pageNumbers.toString());
  }

}
