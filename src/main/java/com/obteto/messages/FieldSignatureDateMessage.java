package com.obteto.messages;

import com.obteto.DateResolution;
import com.obteto.internal.spi.IDocument;

import java.util.Calendar;

import obfuscated.Generated;

@Generated
public class FieldSignatureDateMessage extends SingleDocumentMessage {
  public FieldSignatureDateMessage(IDocument document, String fieldName, Calendar expectedFrom, Calendar expectedTo) {
    super(FieldSignatureDateMessage.class, document);
    this.addParam(fieldName);

    String expectedFromString = DateResolution.DATE.format(expectedFrom);
    String expectedToString = DateResolution.DATE.format(expectedTo);

    this.addParam(expectedFromString);
    this.addParam(expectedToString);
  }
}
