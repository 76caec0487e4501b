package com.obteto.validators;

import com.obteto.xml.XMLNode;
import com.obteto.xml.XPathExpression;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentZugferdValidator {
    private Vector zugferdValidators;
    private Vector validators;

    protected MultiDocumentZugferdValidator(MultiDocumentValidator documentValidator) {
        validators = documentValidator.getValdiatorCollection();
    }

    @Guarded
    public MultiDocumentZugferdValidator matchingXPath(XPathExpression xpathExpression) {
        GuardAspect.getInstance().checkValidatorArgument(xpathExpression);
        for (Iterator iter = zugferdValidators.iterator(); iter.hasNext();) {
            ZugferdValidator zugferdValidator = (ZugferdValidator) iter.next();
            zugferdValidator.matchingXPath(xpathExpression);
        }
        return this;
    }

    @Guarded
    public MultiDocumentZugferdValidator withNode(XMLNode node) {
        GuardAspect.getInstance().checkValidatorArgument(node);

        for (Iterator iter = zugferdValidators.iterator(); iter.hasNext();) {
            ZugferdValidator zugferdValidator = (ZugferdValidator) iter.next();
            zugferdValidator.withNode(node);
        }
        return this;
    }

    public MultiDocumentZugferdValidator hasZugferdData() {
        zugferdValidators = new Vector();
        for (Iterator iterator = validators.iterator(); iterator.hasNext();) {
            DocumentValidator validator = (DocumentValidator)iterator.next();
            ZugferdValidator zugferdValidator = validator.hasZugferdData();
            zugferdValidators.add(zugferdValidator);
        }
        return this;
    }
}
