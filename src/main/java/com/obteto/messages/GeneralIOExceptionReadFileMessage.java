package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionReadFileMessage extends AbstractObteToMessage {
  public GeneralIOExceptionReadFileMessage(Throwable throwable) {
    super(GeneralIOExceptionReadFileMessage.class);
    this.addParam(throwable.getMessage());
  }
}
