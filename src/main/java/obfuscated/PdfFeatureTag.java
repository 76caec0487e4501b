package obfuscated;

/**
 * Marker interface.
 * 
 * @see PdfFeatureMarker
 */
interface PdfFeatureTag {

}
