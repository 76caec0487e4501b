package com.obteto.messages;

import java.io.IOException;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionBookmarksMessage extends SingleDocumentMessage {
  public GeneralIOExceptionBookmarksMessage(String documentName, IOException reason) {
    super(GeneralIOExceptionBookmarksMessage.class, documentName);
    this.addParam(reason.getMessage());
  }
}
