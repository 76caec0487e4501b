/*
 * Empty package-private interface with no members, visible only within this package.
 */
package obfuscated;

interface TagInterface {
}
