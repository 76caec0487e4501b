/*
 * Checks that two documents share the same layer names, in both directions. resolvePages fetches
 * each document's layer list and runs two passes: one looks up every source name in the target,
 * the other every target name in the source. Each pass sets a found-all flag and remembers a
 * missing name. verify reads those flags afterwards and throws for the first failing direction, so
 * resolvePages must be called before it.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.Named;
import com.obteto.messages.CompareLayerNamesMessage;

import java.util.Iterator;
import java.util.List;

/**
 * <code>CompareLayerNamesCheck</code> validates if both documents share the
 * same layer names.
 *
 */
public class CompareLayerNamesCheck implements DocumentMatcher {

	private IDocument sourceDocument;
	private IDocument targetDocument;

	/**
	 * Both default to false, so calling verify before resolvePages reports a failure.
	 */
	private boolean allSourceLayersFound;
	private boolean allTargetLayersFound;

	/**
	 * Each pass overwrites its field on every miss, so only the last missing name in list order is
	 * kept.
	 */
	private String missingInSource;
	private String missingInTarget;

	public CompareLayerNamesCheck(IDocument sourceDocument,
								  IDocument targetDocument) {
		this.sourceDocument = sourceDocument;
		this.targetDocument = targetDocument;
	}

	@Override
	public void resolvePages() {
		List sourceLayers = sourceDocument.getLayers();
		List targetLayers = targetDocument.getLayers();

		checkSourceLayersInTarget(sourceLayers, targetLayers);
		checkTargetLayersInSource(sourceLayers, targetLayers);
	}

	@Override
	public void verify(IDocument document) {

		// Names missing from the source are reported before names missing from the target. With
		// source layers A, B and target layers B, C, resolvePages records C as missing in the
		// source and A as missing in the target, and verify throws for C.
		if (!allTargetLayersFound) {
			CompareLayerNamesMessage msg = new CompareLayerNamesMessage(
					document, sourceDocument, missingInSource);

			throw new ObteToValidationException(msg);
		}

		if (!allSourceLayersFound) {
			// The document arguments are swapped compared with the first message, so in both
			// messages the document lacking the name comes second.
			CompareLayerNamesMessage msg = new CompareLayerNamesMessage(
					sourceDocument, document, missingInTarget);

			throw new ObteToValidationException(msg);
		}

	}

	/**
	 * Exact, case-sensitive String.equals comparison that returns at the first layer with the
	 * requested name; every list element must be a Named.
	 */
	private boolean containsLayer(List layers, String searchQuery) {
		Iterator it = layers.iterator();
		while (it.hasNext()) {
			Named layer = (Named) it.next();
			String layerName = layer.getName();
			if (layerName.equals(searchQuery))
				return true;
		}

		return false;
	}

	/**
	 * check if each layer from source has a counterpart in the target document
	 */
	private void checkSourceLayersInTarget(List sourceLayers, List targetLayers) {
		allSourceLayersFound = true;
		for (Iterator iterator = sourceLayers.iterator(); iterator.hasNext();) {
			Named sourceLayer = (Named) iterator.next();

			String sourceLayerName = sourceLayer.getName();
			if (!containsLayer(targetLayers, sourceLayerName)) {
				missingInTarget = sourceLayerName;
				allSourceLayersFound = false;
			}
		}
	}

	/**
	 * check if each layer from target has a counterpart in the source document
	 */
	private void checkTargetLayersInSource(List sourceLayers, List targetLayers) {
		allTargetLayersFound = true;
		for (Iterator iterator = targetLayers.iterator(); iterator.hasNext();) {
			Named targetLayer = (Named) iterator.next();


			String targetLayerName = targetLayer.getName();
			if (!containsLayer(sourceLayers, targetLayerName)) {
				missingInSource = targetLayerName;
				allTargetLayersFound = false;
			}

		}
	}
}
