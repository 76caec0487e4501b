package obfuscated;

import com.obteto.adapter.pdfbox.ActionWrapper;
import com.obteto.adapter.pdfbox.JavaScriptAdapter;
import com.obteto.internal.spi.ToggleState;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Wraps the visible elements of a list.
 * 
 */
public final class FlaggedElementWrapper {

    /**
     * Wraps elements.
     * 
     * @param elements the elements to wrap.
     * @return the list of wrapped elements.
     */
    public static List wrapFlaggedElements(List elements) {
        // Output keeps input order but drops elements without a JavaScript action, so it can be
        // shorter than the input or empty.
        Vector buffer = new Vector();
        for (Iterator iter = elements.iterator(); iter.hasNext();) {
            // Every element must be a ToggleState. Any other type fails the cast.
            ToggleState nextElement = (ToggleState)iter.next();
            addFlaggedElement(nextElement, buffer);
        }
        return buffer;
    }

    /**
     * Wraps an element if it holds a JavaScript action.
     * 
     * @param element the element to wrap.
     * @param buffer the buffer.
     */
    private static void addFlaggedElement(ToggleState element, Vector buffer) {
        if (element.isJavaScriptAction()) {
            // Such elements must also be ActionWrapper instances to be wrapped in a
            // JavaScriptAdapter.
            ActionWrapper jw = (ActionWrapper)element;
            buffer.add(new JavaScriptAdapter(jw));
        }
    }
}
