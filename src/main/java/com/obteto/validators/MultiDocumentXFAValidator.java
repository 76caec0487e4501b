package com.obteto.validators;

import com.obteto.xml.XMLNode;
import com.obteto.xml.XPathExpression;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

/**
 * A validator for XML Form Architecture (XFA). Test XFA data, for example,
 * using matchingXPath().
 * 
 * @see XFAValidator
 */
@Generated
public final class MultiDocumentXFAValidator {

    private MultiDocumentValidator documentValidator;

    private Vector xfaValidators;

    private Vector validators;

    protected MultiDocumentXFAValidator(MultiDocumentValidator documentValidator) {
        validators = documentValidator.getValdiatorCollection();
        this.documentValidator = documentValidator;
    }

    public MultiDocumentValidator hasNoXFAData() {
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.hasNoXFAData();
        }
        return documentValidator;
    }

    public MultiDocumentXFAValidator hasXFAData() {
        xfaValidators = new Vector();
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            XFAValidator xfaValidator = validator.hasXFAData();
            xfaValidators.add(xfaValidator);
        }
        return this;
    }

    @Guarded
    public MultiDocumentXFAValidator matchingXPath(XPathExpression xpathExpression) {
        GuardAspect.getInstance().checkValidatorArgument(xpathExpression);
        for (Iterator iter = xfaValidators.iterator(); iter.hasNext();) {
            XFAValidator xfaValidator = (XFAValidator) iter.next();
            xfaValidator.matchingXPath(xpathExpression);
        }
        return this;
    }

    @Guarded
    public MultiDocumentXFAValidator withNode(XMLNode node) {
        GuardAspect.getInstance().checkValidatorArgument(node);
        for (Iterator iter = xfaValidators.iterator(); iter.hasNext();) {
            XFAValidator xfaValidator = (XFAValidator) iter.next();
            xfaValidator.withNode(node);
        }
        return this;
    }

}
