/*
 * Empty type passed to AdStrategy.jumpLeisureSubjectSDK; it declares no members.
 */
package com.pelmevia.sdk.callOtherApp;

public interface CheckAppCallBack {
}
