/*
 * Empty interface whose instances a_2.init passes on to IAd.init.
 */
package com.velsavex.sdk;

public interface ILoginListeners {
}
