package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionPdfaAnalysingMessage extends SingleDocumentMessage {
  public GeneralIOExceptionPdfaAnalysingMessage(IDocument document, Throwable throwable) {
    super(GeneralIOExceptionPdfaAnalysingMessage.class, document);
    this.addParam(throwable.getMessage());
  }
}
