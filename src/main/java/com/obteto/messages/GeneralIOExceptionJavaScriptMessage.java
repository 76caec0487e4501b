package com.obteto.messages;

import java.io.IOException;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionJavaScriptMessage extends AbstractObteToMessage {
  public GeneralIOExceptionJavaScriptMessage(IOException reason) {
    super(GeneralIOExceptionJavaScriptMessage.class);
    this.addParam(reason.getMessage());
  }
}
