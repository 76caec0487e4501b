package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class PasswordFileNotEncryptedMessage extends SingleDocumentMessage {

  public PasswordFileNotEncryptedMessage(String expected) {
    super(PasswordFileNotEncryptedMessage.class, expected);
  }

}
