package obfuscated;

/**
 * Marker interface.
 * 
 * @see PdfFeatureTag
 */
interface PdfFeatureMarker {

}
