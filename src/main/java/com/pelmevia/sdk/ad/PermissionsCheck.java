/*
 * Empty type returned by AdStrategy.onRequestPermissionsResult; it declares no members.
 */
package com.pelmevia.sdk.ad;

public interface PermissionsCheck {
}
