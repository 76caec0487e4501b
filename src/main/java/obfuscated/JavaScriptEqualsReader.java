package obfuscated;

import com.obteto.util.IOHelper;

import java.io.Reader;

/**
 * Compares the document-level JavaScript with the script read from a {@link Reader}, as
 * {@link JavaScriptEquals} does. The reader is read in the constructor and not closed.
 */
public class JavaScriptEqualsReader extends JavaScriptEquals {

	public JavaScriptEqualsReader(String javaScript, Reader scriptReader) {
		super(javaScript, IOHelper.getContentAsString(scriptReader));
	}
}
