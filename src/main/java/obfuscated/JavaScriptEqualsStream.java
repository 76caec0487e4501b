package obfuscated;

import com.obteto.util.IOHelper;

import java.io.InputStream;

/**
 * Compares the document-level JavaScript with the script read from an {@link InputStream}, as
 * {@link JavaScriptEquals} does. The stream is read in the constructor and not closed.
 */
public class JavaScriptEqualsStream extends JavaScriptEquals {

	public JavaScriptEqualsStream(String javaScript, InputStream scriptStream) {
		super(javaScript, IOHelper.getContentAsString(scriptStream));
	}
}
