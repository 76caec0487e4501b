package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class PasswordFileNotEncryptedMessage extends SingleDocumentMessage {

  public PasswordFileNotEncryptedMessage(String documentName) {
    super(PasswordFileNotEncryptedMessage.class, documentName);
  }

}
