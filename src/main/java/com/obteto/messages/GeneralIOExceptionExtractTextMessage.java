package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionExtractTextMessage extends SingleDocumentMessage {
  public GeneralIOExceptionExtractTextMessage(IDocument document, Throwable throwable) {
    super(GeneralIOExceptionExtractTextMessage.class, document);
    this.addParam(throwable.getMessage());
  }
}
