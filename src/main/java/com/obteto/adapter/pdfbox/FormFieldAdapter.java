package com.obteto.adapter.pdfbox;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.field.FieldType;
import com.obteto.internal.PageRectangle;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldRectangleNotDetectedMessage;
import com.obteto.messages.GeneralIOExceptionFindAssociatedPageMessage;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import obfuscated.RegionTextExtractor;
import obfuscated.PdfFieldNames;
import obfuscated.FormFieldTypes;
import obfuscated.FormFieldValues;
import obfuscated.FieldRectangles;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.action.PDFormFieldAdditionalActions;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDCheckBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDChoice;
import org.apache.pdfbox.pdmodel.interactive.form.PDComboBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDRadioButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.util.Matrix;

/**
 * A form field represents one of the fields in a PDF form.
 *
 */
public class FormFieldAdapter implements com.obteto.internal.spi.FormField
{

    /**
     * Passed as the compress argument of PDPageContentStream, so the appended content is written
     * uncompressed.
     */
    private static final boolean DISABLED_FLAG = false;

    /**
     * Sentinel for a page not yet located. It stays -1 when no page matches, so each later call
     * scans all pages again.
     */
    private static final int NO_INDEX = -1;

    private PDField field;

    private IDocument pdUnitDocument;

    private PDDocument pdDocument;

    private int pageIndex = NO_INDEX;

    private PDPage page;

    public FormFieldAdapter(PDField field, PDDocument pdDocument,
        IDocument adaptedDoc)
    {
        this.field = field;
        this.pdDocument = pdDocument;
        this.pdUnitDocument = adaptedDoc;
    }

    /**
     * Stamps the field as graphics onto its page.
     *
     * @throws IOException
     *             if the content stream cannot be written.
     * @throws ObteToValidationException
     *             if the rectangle of a widget cannot be detected.
     */
    @Override
    public void flatten() throws IOException
    {
        // Every widget is drawn on the single page found by getPage. The widgets and the field
        // stay in place, so each call appends another copy of the appearance.
        for (Iterator iterator = field.getWidgets().iterator(); iterator
            .hasNext();) {
            PDAnnotationWidget widget = (PDAnnotationWidget) iterator.next();
            PDAppearanceStream appearanceStream =
                widget.getNormalAppearanceStream();
            // A widget without a normal appearance (e.g. an unsigned signature field) shows
            // nothing, so there is nothing to draw.
            if (appearanceStream == null) { continue; }
            PDPage page = getPage();
            PDPageContentStream contentStream =
                new PDPageContentStream(pdDocument, page,
                    PDPageContentStream.AppendMode.APPEND, DISABLED_FLAG);
            try {
                PDFormXObject fieldObject =
                    new PDFormXObject(appearanceStream.getCOSObject());
                PDRectangle bbox = FieldRectangles.getWidgetRectangle(widget);
                if (bbox == null) {
                    String name = getName();
                    FieldRectangleNotDetectedMessage message =
                        new FieldRectangleNotDetectedMessage(pdUnitDocument,
                            name);
                    throw new ObteToValidationException(message);
                }
                float x = bbox.getLowerLeftX();
                float y = widget.getRectangle().getLowerLeftY();
                Matrix matrix = Matrix.getTranslateInstance(x, y);
                // Saving and restoring the graphics state confines the translation to this form.
                // Content appended later is not shifted.
                contentStream.saveGraphicsState();
                contentStream.transform(matrix);
                contentStream.drawForm(fieldObject);
                contentStream.restoreGraphicsState();
            } finally {
                // Each widget gets its own appended content stream, closed before the next widget
                // is handled, also when drawing fails.
                contentStream.close();
            }
        }
    }

    /**
     * Indicates on which page the field is located, starting with <code>0</code>.
     *
     * @return the page number, starting with <code>0</code>.
     */
    @Override
    public int getPageNumber()
    {
        return getPageIndex();
    }



    @Override
    public int getHeightInPoints()
    {
        // 0 when no Rect entry is found for the field.
        COSBase result = FieldRectangles.getFieldRectEntry(this.field);
        if (result == null) { return 0; }
        return heightFromRect((COSArray) result);
    }

    @Override
    public List getJavaScripts()
    {

        // Returns the JavaScript texts of the field's additional actions. The list is empty when
        // the field has none.
        PDFormFieldAdditionalActions formFieldActions = this.field.getActions();
        Vector jsvector = new Vector();

        if (formFieldActions != null) {
            jsvector = collectActions(formFieldActions);
        }

        return jsvector;
    }

    /**
     * Retrieves the name of a field, which may be qualified by its parent
     * structure, to be unique in the document.
     *
     * @return always returns an string value: the name or empty string.
     */
    @Override
    public String getName()
    {
        String qualifiedName = PdfFieldNames.qualifiedName(field);
        // Never null: a missing qualified name becomes an empty string.
        if (qualifiedName == null) { return ""; }
        return qualifiedName;
    }

    /**
     * Provides the field's boundaries on the page, using the lowerleft corner
     * as origin.
     *
     * @return the field boundaries seen as rectangle.
     */
    @Override
    public Rectangle2D getRectangleLowerLeftBased()
    {
        PageRectangle result = getRectangle();
        result.setPageHeightInPoints(this.pdUnitDocument.getPageHeight());

        return result.toScaledRectangle();
    }

    /**
     * Provides the field's boundaries on the page, using the upper left corner
     * as origin.
     *
     * @return the field boundaries seen as rectangle.
     */
    @Override
    public Rectangle2D getRectangleUpperLeftBasedPoints()
    {
        PageRectangle result = getRectangle();
        result.setPageHeightInPoints(this.pdUnitDocument.getPageHeight());

        return result.getRectangleUpperLeftBasedPoints();
    }

    /**
     * Calculates the text that is printed in the area of the form field. This
     * implies to flatten the form field.
     *
     * @return the text on top of the specified area.
     * @throws IOException
     *             when the document structure cannot be read.
     */
    @Override
    public String getTextValue() throws IOException
    {
        // Flattening first draws the field's appearance into the page, so the extractor can find
        // it as page text. This changes the document, and each call appends the appearance again.
        flatten();
        Rectangle2D rectangleUpperLeftBasedPoints = getRectangleUpperLeftBasedPoints();
        RegionTextExtractor textStripper = new RegionTextExtractor(rectangleUpperLeftBasedPoints);
        int pageNumber = getPageIndex();
        PDPage page = getPage();

        return textStripper.extractTextOnPage(page, pageNumber);
    }

    /**
     * Returns the type of the field as defined in the PDF specification.
     *
     */
    @Override
    public FieldType getFieldType()
    {
        String value = FormFieldTypes.getFieldType(this.field);

        // A field without a type entry maps to UNKNOWN, not to null.
        if (value == null) { return FieldType.UNKNOWN; }
        return FieldType.getInstance(value);
    }

    /**
     * The value of the field as String.
     *
     */
    @Override
    public String getValue()
    {
        String text = FormFieldValues.getFieldValueText(field);
        if (text == null) { return ""; }
        return text;
    }

    @Override
    public int getWidthInPoints()
    {
        COSBase result = FieldRectangles.getFieldRectEntry(this.field);
        if (result == null) { return 0; }
        return widthFromRect((COSArray) result);
    }

    @Override
    public boolean isChecked()
    {
        // Only check boxes and radio buttons can be checked. All other types report false.
        if (this.field instanceof PDCheckBox) { return ((PDCheckBox) this.field)
            .isChecked(); }

        if (this.field instanceof PDRadioButton) { return isRadioSelected((PDRadioButton) this.field); }
        return false;
    }

    @Override
    public boolean isEditable()
    {
        return !isReadOnly();
    }

    @Override
    public boolean isExportable()
    {
        return !this.field.isNoExport();
    }

    @Override
    public boolean isMultiline()
    {
        if (this.field instanceof PDTextField) { return ((PDTextField) this.field)
            .isMultiline(); }
        return false;
    }

    @Override
    public boolean isMultiSelect()
    {
        if (this.field instanceof PDChoice) { return ((PDChoice) this.field)
            .isMultiSelect(); }
        return false;
    }

    @Override
    public boolean isPassword()
    {
        if (this.field instanceof PDTextField) { return ((PDTextField) this.field)
            .isPassword(); }
        return false;
    }

    @Override
    public boolean isReadOnly()
    {
        // Order matters: the field's own read-only flag, then every button, then combo boxes
        // unless editable, and last the widget Ff test.
        if (this.field.isReadOnly()) { return true; }

        if (this.field instanceof PDButton) { return true; }

        if (this.field instanceof PDComboBox) { return !((PDComboBox) this.field)
            .isEdit(); }

        return hasReadOnlyFlag(this.field);
    }

    @Override
    public boolean isRequired()
    {
        return this.field.isRequired();
    }

    @Override
    public boolean isSigned()
    {
        if (this.field instanceof PDSignatureField) {
            PDSignatureField signatureField = (PDSignatureField) this.field;
            return hasSignature(signatureField);
        }
        return false;
    }

    @Override
    public boolean isTextField()
    {
        if (this.field instanceof PDTextField) { return true; }
        return false;
    }

    @Override
    public boolean isVisibleInPrint()
    {
        // Widgets are checked in order. The first hidden widget gives false, the first printed one
        // gives true, and a field without widgets gives false.
        for (Iterator it = this.field.getWidgets().iterator(); it.hasNext();) {
            PDAnnotationWidget widget = (PDAnnotationWidget) it.next();
            boolean hidden = widget.isHidden();
            boolean printed = widget.isPrinted();

            if (hidden) { return false; }
            if (printed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isVisibleOnScreen()
    {
        // Any widget that is invisible, zero-sized, hidden or NoView makes the field
        // invisible on screen. A field without widgets counts as visible.
        for (Iterator it = this.field.getWidgets().iterator(); it.hasNext();) {
            PDAnnotationWidget widget = (PDAnnotationWidget) it.next();
            boolean isHidden = widget.isHidden();
            boolean isUnviewable = widget.isNoView();
            boolean isInvisible = widget.isInvisible();
            boolean isZeroSized = hasZeroSize(widget);

            if (isHiddenOrNotViewable(isHidden, isUnviewable, isInvisible,
                isZeroSized)) { return false; }
        }
        return true;
    }

    /**
     * Collects the JavaScript of the field's C, F, K and V actions.
     *
     * @param formFieldActions
     *            not <code>null</code>.
     * @return returns an empty <code>Vector</code> if
     *         <code>formFieldActions</code> contains no actions.
     */
    private Vector collectActions(PDFormFieldAdditionalActions formFieldActions)
    {
        // Scripts are kept in C, F, K, V order and absent actions are skipped. An entry is null
        // when JS is missing.
        Vector jsvector = new Vector();
        PDAction actionC = formFieldActions.getC();
        PDAction actionF = formFieldActions.getF();
        PDAction actionK = formFieldActions.getK();
        PDAction actionV = formFieldActions.getV();

        addActionScript(jsvector, actionC);
        addActionScript(jsvector, actionF);
        addActionScript(jsvector, actionK);
        addActionScript(jsvector, actionV);
        return jsvector;
    }

    private void addActionScript(Vector jsvector, PDAction action)
    {
        if (action != null) {
            // A JavaScript action may hold its JS as a string or as a stream.
            String script = action instanceof PDActionJavaScript
                ? ((PDActionJavaScript) action).getAction()
                : action.getCOSObject().getString(COSName.JS);
            jsvector.add(script);
        }
    }

    /**
     * getInt truncates fractional coordinates, and abs makes the order of the corners irrelevant.
     * Example: Rect [10.7 20.2 110.9 70.8] gives a height of 70 − 20 = 50.
     */
    private int heightFromRect(COSArray rectangle)
    {
        int lowerLeftY = rectangle.getInt(1);
        int upperRightY = rectangle.getInt(3);
        return Math.abs(upperRightY - lowerLeftY);
    }

    /**
     * Example: Rect [10.7 20.2 110.9 70.8] gives a width of 110 − 10 = 100.
     */
    private int widthFromRect(COSArray rectangle)
    {
        int lowerLeftX = rectangle.getInt(0);
        int upperRightX = rectangle.getInt(2);
        return Math.abs(upperRightX - lowerLeftX);
    }

    /**
     * Located lazily on first use. The index is 0-based.
     */
    private int getPageIndex()
    {
        if (pageIndex == NO_INDEX) {
            locatePage();
        }
        return pageIndex;
    }

    /**
     * Null when no page contains the field.
     */
    private PDPage getPage()
    {
        if (page == null) {
            locatePage();
        }
        return page;
    }

    private PageRectangle getRectangle()
    {
        // Uses the field's own Rect or, failing that, the Rect of the first annotation on the page
        // named by P. If neither exists, rectArray is null and the next lines throw.
        COSDictionary fieldDictionary = field.getCOSObject();
        COSArray rectArray = (COSArray)
                        fieldDictionary.getDictionaryObject(COSName.RECT);
        if (rectArray == null)
        {
            rectArray = (COSArray)
                            fieldDictionary.getObjectFromPath("P/Annots/[0]/Rect");
        }
        // getInt truncates the coordinates to whole points.
        int lowerLeftX = rectArray.getInt(0);
        int lowerLeftY = rectArray.getInt(1);
        int upperRightX = rectArray.getInt(2);
        int upperRightY = rectArray.getInt(3);

        return new PageRectangle(lowerLeftX, lowerLeftY, upperRightX,
            upperRightY);
    }

    private boolean hasSignature(PDSignatureField signatureField)
    {
        // Only the presence of a signature dictionary is checked. The signature itself is not
        // verified.
        PDSignature signature = signatureField.getSignature();
        if (signature == null) { return false; }
        return true;
    }

    private boolean hasReadOnlyFlag(PDField delegate)
    {
        List widgets = delegate.getWidgets();
        Iterator iterator = widgets.iterator();
        while (iterator.hasNext()) {
            PDAnnotationWidget widget = (PDAnnotationWidget) iterator
                .next();
            // An absent Ff entry counts as 0, which never matches.
            int flags =
                widget.getCOSObject().getInt(COSName.FF, 0);
            // matches only when the widget's field flags are exactly 64
            flags = flags ^ 64;
            if (flags == 0) { return true; }
        }
        return false;
    }

    /**
     * A page matches when one of its annotations is a widget of the field. The T entry of a widget
     * holds only the partial name, or is missing for a widget below its field.
     */
    private boolean pageContainsField(PDPage page)
    {
        try {
            List annotations = page.getAnnotations();
            int i = 0;
            while (i < annotations.size()) {
                PDAnnotation annotation = (PDAnnotation) annotations.get(i);
                for (Iterator it = field.getWidgets().iterator(); it.hasNext();) {
                    PDAnnotationWidget widget = (PDAnnotationWidget) it.next();
                    if (widget.getCOSObject() == annotation.getCOSObject()) { return true; }
                }
                i++;
            }
        } catch (IOException ex) {
            GeneralIOExceptionFindAssociatedPageMessage message =
                new GeneralIOExceptionFindAssociatedPageMessage(
                    pdUnitDocument, ex);
            throw new ObteToValidationException(message);
        }
        return false;
    }

    private boolean isHiddenOrNotViewable(boolean isHidden,
        boolean isUnviewable, boolean isInvisible, boolean isZeroSized)
    {
        if (isInvisible) { return true; }
        if (isZeroSized) { return true; }
        if (isHidden) { return true; }
        if (isUnviewable) { return true; }
        return false;
    }

    private boolean isRadioSelected(PDRadioButton radioButton)
    {
        Collection onValues = radioButton.getOnValues();
        String selectedValue = radioButton.getValue();

        // Selected when the current value is one of the button's on values.
        return onValues.contains(selectedValue);
    }

    private boolean hasZeroSize(PDAnnotationWidget widget)
    {
        PDRectangle rectangle = FieldRectangles.getWidgetRectangle(widget);
        if (rectangle != null) {
            boolean isZeroHeighted = false;
            boolean isZeroWidthed = false;
            float height = rectangle.getHeight();
            float width = rectangle.getWidth();
            if (height == 0) {
                isZeroHeighted = true;
            }
            if (width == 0) {
                isZeroWidthed = true;
            }
            if (isZeroWidthed || isZeroHeighted) { return true; }
            return false;
        }
        // A widget with no rectangle counts as zero-sized, which makes isVisibleOnScreen return false.
        return true;
    }

    /**
     * The first matching page in document order wins. If none matches, page and pageIndex keep
     * their unset values.
     */
    private void locatePage()
    {
        int numberOfPages = pdDocument.getNumberOfPages();
        for (int index = 0; index < numberOfPages; index++) {
            PDPage candidate = pdDocument.getPage(index);
            if (pageContainsField(candidate)) {
                this.page = candidate;
                this.pageIndex = index;
                break;
            }
        }
    }

}
