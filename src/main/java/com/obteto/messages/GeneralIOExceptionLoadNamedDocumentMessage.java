package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import java.io.File;
import java.io.IOException;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionLoadNamedDocumentMessage extends AbstractObteToMessage {

  public GeneralIOExceptionLoadNamedDocumentMessage(File fileName, IOException exception) {
    super(GeneralIOExceptionLoadNamedDocumentMessage.class);
    this.addParam(abbreviate(fileName.getAbsolutePath()));
    this.addParam(exception.getMessage());
  }
  
  public GeneralIOExceptionLoadNamedDocumentMessage(IDocument document, Exception exception) {
    super(GeneralIOExceptionLoadNamedDocumentMessage.class);
    this.addParam(abbreviate(document.getName()));
    this.addParam(exception.getMessage());
  }

}
