package com.obteto.messages;

import java.io.IOException;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionEmbeddedFilesMessage extends SingleDocumentMessage {
  public GeneralIOExceptionEmbeddedFilesMessage(String documentName, IOException reason) {
    super(GeneralIOExceptionEmbeddedFilesMessage.class, documentName);
    this.addParam(reason.getMessage());
  }
}
