/*
 * Package-private marker interface with no members; it serves only as a type tag.
 */
package com.obteto.xml;

interface XmlMarker
{

}
