package obfuscated;

import com.obteto.adapter.pdfbox.ActionTargetWrapper;
import com.obteto.adapter.pdfbox.ActionWrapper;
import com.obteto.internal.spi.ToggleState;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Wraps the enabled elements of a list.
 * 
 */
public final class ElementWrapper {

    /**
     * Wraps elements.
     * 
     * @param elements the elements to wrap.
     * @return the list of wrapped elements.
     */
    public static List wrapElements(List elements) {
        // Output keeps input order but drops elements without a GoTo action, so it can be
        // shorter than the input or empty.
        Vector buffer = new Vector();
        for (Iterator iter = elements.iterator(); iter.hasNext();) {
            // Every element must be a ToggleState. Any other type fails the cast.
            ToggleState nextElement = (ToggleState)iter.next();
            addWrappedElement(nextElement, buffer);
        }
        return buffer;
    }

    /**
     * Wraps an element if it holds a GoTo action.
     * 
     * @param element the element to wrap.
     * @param buffer the buffer.
     */
    private static void addWrappedElement(ToggleState element, Vector buffer) {
        if (element.isGoToAction()) {
            // Such elements must also be ActionWrapper instances to be wrapped.
            ActionWrapper aw = (ActionWrapper)element;
            buffer.add(new ActionTargetWrapper(aw));
        }
    }
}
