package obfuscated;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;

/**
 * Access to the rectangles of form fields and widgets.
 * 
 */
public final class FieldRectangles {

    /**
     * @param field the field.
     * @return the raw rect entry.
     */
    public static COSBase getFieldRectEntry(PDField field) {
        // Reads the Rect entry straight from the field's own dictionary. An indirect reference is
        // resolved, and an absent entry gives null.
        return field.getCOSObject().getDictionaryObject(COSName.RECT);
    }

    /**
     * @param widget the widget to examine.
     * @return the rectangle entry.
     */
    public static PDRectangle getWidgetRectangle(PDAnnotationWidget widget) {
        // Returns the widget's rectangle as PDFBox converts it from the annotation dictionary.
        return widget.getRectangle();
    }

}
