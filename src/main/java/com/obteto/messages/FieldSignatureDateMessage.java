package com.obteto.messages;

import com.obteto.DateResolution;
import com.obteto.internal.spi.IDocument;

import java.util.Calendar;

import obfuscated.Generated;

@Generated
public class FieldSignatureDateMessage extends SingleDocumentMessage {
  public FieldSignatureDateMessage(IDocument document, String fieldName, Calendar expectedDate, Calendar actualDate) {
    super(FieldSignatureDateMessage.class, document);
    this.addParam(fieldName);

    String expectedDateText = DateResolution.DATE.format(expectedDate);
    String actualDateText = DateResolution.DATE.format(actualDate);

    this.addParam(expectedDateText);
    this.addParam(actualDateText);
  }
}
