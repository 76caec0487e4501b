package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionFindAssociatedPageMessage extends SingleDocumentMessage {
  public GeneralIOExceptionFindAssociatedPageMessage(IDocument document, Throwable throwable) {
    super(GeneralIOExceptionFindAssociatedPageMessage.class, document);
    this.addParam(throwable.getMessage());
  }
}
