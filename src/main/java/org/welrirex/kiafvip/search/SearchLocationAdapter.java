/*
 * An empty class with no fields or methods.
 */
package org.welrirex.kiafvip.search;

public class SearchLocationAdapter {
}
