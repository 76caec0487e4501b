/*
 * Reads the signature of a PDF signature field and the field's fully qualified name once, at
 * construction. The remaining getters pass through to the PDFBox signature, which is null when the
 * field is unsigned, and isSigned reports exactly that case.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.SignatureAvailableMessage;

import java.util.Calendar;

import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;

public class SignatureInfo implements com.obteto.internal.spi.SignatureField
{

    private PDSignature signature;

    private String fieldName;

    private IDocument pdUnitDocument;

    public SignatureInfo(PDSignatureField signatureField,
        IDocument pdUnitDocument)
    {
        this.pdUnitDocument = pdUnitDocument;
        this.signature = signatureField.getSignature();
        this.fieldName = signatureField.getFullyQualifiedName();
    }

    @Override
    public boolean isCertification()
    {
        ensureSigned();
        // The byte range holds offset and length of the two signed parts. When the second part
        // ends at the document length, the signed bytes reach the end of the file. Example: {0,
        // 840, 960, 1040} with a 2000-byte document gives 960 + 1040 = 2000, so the result is
        // true.
        int[] byteRange = this.signature.getByteRange();
        if (byteRange[2] + byteRange[3] == pdUnitDocument.getDocumentLengthAsInt())
        {
            return true;
        }
        return false;
    }

    @Override
    public String getFieldName()
    {
        return this.fieldName;
    }

    @Override
    public String getReason()
    {
        return this.signature.getReason();
    }

    @Override
    public String getSignerName()
    {
        return this.signature.getName();
    }

    @Override
    public Calendar getSigningDate()
    {
        return this.signature.getSignDate();
    }

    @Override
    public boolean isSigned()
    {
        if (this.signature == null)
        {
            return false;
        }
        return true;
    }

    private void ensureSigned()
    {
        // An unsigned field is reported with a SignatureAvailableMessage before the byte range is
        // read.
        if (this.signature == null)
        {
            SignatureAvailableMessage message =
                new SignatureAvailableMessage(pdUnitDocument);
            throw new ObteToValidationException(message);
        }
    }

}
