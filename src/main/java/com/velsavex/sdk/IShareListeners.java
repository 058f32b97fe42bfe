/*
 * Empty interface carried through a_2.init into IAd.init.
 */
package com.velsavex.sdk;

public interface IShareListeners {
}
