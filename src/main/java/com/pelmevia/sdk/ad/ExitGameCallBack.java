/*
 * Empty type passed to AdStrategy.exitGame; it declares no methods.
 */
package com.pelmevia.sdk.ad;

public interface ExitGameCallBack {
}
