/*
 * Classifies the action stored under the A key of a PDF object by its S entry, the action type;
 * subclasses read further action data through the protected cosObject.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.internal.spi.ToggleState;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;

public class ActionWrapper implements ToggleState
{

    protected COSObject cosObject;

    public ActionWrapper(COSObject cosObject)
    {
        this.cosObject = cosObject;
    }

    @Override
    public boolean isGoToAction()
    {
        // The A entry is cast to a dictionary without a check. S is compared case-sensitively, and
        // a missing S makes the comparison false rather than failing.
        COSDictionary element = (COSDictionary) this.cosObject.getDictionaryObject(COSName.A);
        String name = element.getNameAsString(COSName.S);
        if ("GoTo".equals(name)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isJavaScriptAction()
    {
        COSDictionary element = (COSDictionary) cosObject.getDictionaryObject(COSName.A);
        String actionName = element.getNameAsString(COSName.S);
        if ("JavaScript".equals(actionName)) {
            return true;
        }
        return false;
    }

}
