package com.obteto.validators;

import com.obteto.xml.XMLNode;
import com.obteto.xml.XPathExpression;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

/**
 * A validator for Extensible Metadata Platform (XMP).
 * 
 * @see XMLNode
 * @see XMPValidator
 */
@Generated
public final class MultiDocumentXMPValidator {

    private MultiDocumentValidator documentValidator;

    private Vector xmpValidators;

    private Vector validators;

    protected MultiDocumentXMPValidator(MultiDocumentValidator documentValidator) {
        validators = documentValidator.getValdiatorCollection();

        this.documentValidator = documentValidator;
    }

    public MultiDocumentValidator hasNoXMPData() {
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.hasNoXMPData();
        }
        return documentValidator;
    }

    public MultiDocumentXMPValidator hasXMPData() {

        xmpValidators = new Vector();
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            XMPValidator xmpValidator = validator.hasXMPData();
            xmpValidators.add(xmpValidator);
        }
        return this;
    }

    @Guarded
    public MultiDocumentXMPValidator matchingXPath(XPathExpression xpathExpression) {
        GuardAspect.getInstance().checkValidatorArgument(xpathExpression);
        for (Iterator iter = xmpValidators.iterator(); iter.hasNext();) {
            XMPValidator xmpValidator = (XMPValidator) iter.next();
            xmpValidator.matchingXPath(xpathExpression);
        }
        return this;
    }

    /**
     * Checks the XMP data of every document against the given node.
     * 
     * @param node
     *            Node to check for content.
     * @return this MultiDocumentXMPValidator
     */
    @Guarded
    public MultiDocumentXMPValidator withNode(XMLNode node) {
        GuardAspect.getInstance().checkValidatorArgument(node);

        for (Iterator iter = xmpValidators.iterator(); iter.hasNext();) {
            XMPValidator xmpValidator = (XMPValidator) iter.next();
            xmpValidator.withNode(node);
        }
        return this;
    }

}
