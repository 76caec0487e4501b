package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class SingleDocumentMessage extends AbstractObteToMessage {

  protected SingleDocumentMessage(Class clazz, IDocument doc) {
    super(clazz);
    addParam(abbreviate(doc.getName()));
  }

  protected SingleDocumentMessage(Class clazz, String docname) {
    super(clazz);
    addParam(abbreviate(docname));
  }
}
