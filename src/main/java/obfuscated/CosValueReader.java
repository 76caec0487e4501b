/*
 * Reads one entry of a PDFBox dictionary and renders it as text, supporting only integer, boolean
 * and string values.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.TagValueTypeNotSupportedMessage;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSBoolean;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSString;

public final class CosValueReader {

    public static String getValueAsString(COSDictionary dictionary, String key) {
        COSBase cosObject = dictionary.getItem(key);
        if (cosObject == null) {
            // An absent key yields an empty string, not an exception.
            return "";
        }
        if (cosObject instanceof COSInteger) {
            // The type is tested on the raw item, then the typed getter reads the same key again;
            // an integer 7 becomes the text 7.
            int intValue = dictionary.getInt(key);
            return Integer.toString(intValue);
        } else if (cosObject instanceof COSBoolean) {
            boolean booleanValue = dictionary.getBoolean(key, false);
            return Boolean.toString(booleanValue);
        } else if (cosObject instanceof COSString) {
            return dictionary.getString(key);
        } else {
            // Any other type, such as a name, array or real number, is reported with its Java
            // class name.
            String cosObjectType = cosObject.getClass().getName();
            TagValueTypeNotSupportedMessage msg = new TagValueTypeNotSupportedMessage(key, cosObjectType);
            throw new ObteToValidationException(msg);
        }
    }
}
