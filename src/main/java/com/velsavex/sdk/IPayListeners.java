/*
 * Empty interface; a_2.init passes its instance to IAd.init.
 */
package com.velsavex.sdk;

public interface IPayListeners {
}
