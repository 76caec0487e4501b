package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralEqualsHashcodeMessage extends AbstractObteToMessage {
  public GeneralEqualsHashcodeMessage() {
    super(GeneralEqualsHashcodeMessage.class);
  }
}
