package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionExtractImageMessage extends SingleDocumentMessage {
  public GeneralIOExceptionExtractImageMessage(IDocument document, Throwable throwable) {
    super(GeneralIOExceptionExtractImageMessage.class, document);
    this.addParam(throwable.getMessage());
  }
}
