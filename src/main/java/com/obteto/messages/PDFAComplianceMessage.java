package com.obteto.messages;

import com.obteto.Standard;
import com.obteto.internal.spi.IDocument;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import obfuscated.Generated;

import org.apache.pdfbox.preflight.ValidationResult;
import org.apache.pdfbox.preflight.ValidationResult.ValidationError;

@Generated
public class PDFAComplianceMessage extends SingleDocumentMessage {

  private static final int bufferCapacity = 3900;

  public PDFAComplianceMessage(IDocument doc, Standard expected,
          ValidationResult analysisResult) {
    super(PDFAComplianceMessage.class, doc);
    addParam(expected.name());
    addParam(formatErrors(analysisResult));
  }

  private StringBuffer buildErrorText(Set errors) {

    StringBuffer errorText = new StringBuffer(bufferCapacity);

    errorText.append("\n\n");

    for (Iterator iter = errors.iterator(); iter.hasNext();) {
      Map.Entry elem = (Map.Entry) iter.next();
      errorText.append((String) elem.getValue());
      errorText.append("\n");
    }

    return errorText;

  }

  private String formatErrors(ValidationResult analysisResult) {

    // errors sorted by their text key
    SortedMap errors = new TreeMap();

    collectErrors(errors, analysisResult.getErrorsList());

    StringBuffer errorText = buildErrorText(errors.entrySet());

    return errorText.toString();

  }

  private void collectErrors(SortedMap errors, List list) {
    for (Iterator iter = list.iterator(); iter.hasNext();) {
      ValidationError error = (ValidationError) iter.next();

      Integer pageNumber = error.getPageNumber();
      String errorCode = error.getErrorCode();
      String errorDetails = error.getDetails();
      int subStart = errorDetails.indexOf("[");
      if (subStart > 0) {
        errorDetails = errorDetails.substring(0, subStart);
      }

      if (pageNumber == null) {
        // no page relation given
        String sortAndTextKey = "[" + errorCode + "] " + errorDetails;
        errors.put(sortAndTextKey, sortAndTextKey);
      } else {
        int oneBasedPageNumber = pageNumber.intValue() + 1;
        String sortKey = "[page=" + oneBasedPageNumber + "] " + "["
                + errorCode + "] ";
        String text = "[page=" + oneBasedPageNumber + "] " + "[" + errorCode
                + "] " + errorDetails;
        errors.put(sortKey, text);
      }
    }
  }
}
