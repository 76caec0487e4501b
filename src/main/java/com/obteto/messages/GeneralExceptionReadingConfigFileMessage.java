package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralExceptionReadingConfigFileMessage extends AbstractObteToMessage {
  public GeneralExceptionReadingConfigFileMessage(String configFile, String section, String key) {
    super(GeneralExceptionReadingConfigFileMessage.class);
    this.addParam(configFile);
    this.addParam(section);
    this.addParam(key);
  }
}
