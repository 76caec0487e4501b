package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Destinations;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.TextSource;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.LocalDestinationOnPageMessage;

import java.util.Iterator;
import java.util.List;

/**
 * Passes when at least one goto-local action targets the named destination and that destination
 * lies on the given page. Page numbers count from 1; the destinations give a 0-based page index.
 */
public class LocalDestinationOnPageRule extends AbstractCheck {

	private String destinationName;
	private int pageNumber;
	private Destinations destinations;
	private List actions;

	public LocalDestinationOnPageRule(String destinationName, int pageNumber, Destinations destinations,
			List actions) {
		this.destinationName = destinationName;
		this.pageNumber = pageNumber;
		this.destinations = destinations;
		this.actions = actions;
	}

	@Override
	public void resolvePages() {
		boolean targeted = false;
		for (Iterator iterator = actions.iterator(); iterator.hasNext();) {
			TextSource action = (TextSource) iterator.next();
			if (action.getContentText().equals(destinationName)) {
				targeted = true;
			}
		}
		// The page is looked up only for a targeted name; the lookup throws for unknown names.
		if (targeted && destinations.getPageIndexOf(destinationName) + 1 == pageNumber) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new LocalDestinationOnPageMessage(document, destinationName, pageNumber);
			throw new ObteToValidationException(message);
		}
	}

}
